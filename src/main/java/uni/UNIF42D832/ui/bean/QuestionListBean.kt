/*
 * A concrete ArrayList of QuestionBean, usable wherever a non-generic class is needed.
 */
package uni.UNIF42D832.ui.bean

class QuestionListBean : ArrayList<QuestionBean>()
