/*
 * One account change record: its type, balance and ingot changes, creation time and status.
 */
package uni.UNIF42D832.ui.bean

data class OperationRecordBean(val changeType: String, val changeBalance: Int, val changeIngot: Int, val createTime: String, val status: String)
