package app.core.user

import app.core.App

fun getUserModel() = App.user
