/*
 * Holds one withdrawal record's id, title, time and result text as read-only values.
 */
package uni.UNIF42D832.ui.bean

data class WithdrawRecordBean(val id:Int,val title:String,val time:String,val result:String)
