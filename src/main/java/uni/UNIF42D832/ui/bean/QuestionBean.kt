package uni.UNIF42D832.ui.bean

/** 题目
 * text    题目内容
 * inputIndex   输入索引
 * answer  答案
 * select  所选答案
 * hasSee  是否查阅答案
 * options 选项列表
 */
data class QuestionBean(
    var text: String,
    var inputIndex: Int,
    var answer: String,
    var select: String,
    var hasSee: Boolean,
    var options:MutableList<AnswerBean>
)
