/*
 * Abstract list scroll listener that adds nothing; subclasses implement both scroll callbacks.
 */
package app.core;

import android.widget.AbsListView;

public abstract class AbsScrollListener implements AbsListView.OnScrollListener {
}
