package app.common.util

import java.util.LinkedList

object SequenceChecker {

    private var matchIndex = 0

    private var targetList: List<Int> = LinkedList()

    /**
     * 匹配下一个值
     * @param keyCode
     * @return true if 序列匹配成功
     */
    fun matchNext(keyCode: Int): Boolean {
        // A mismatch resets progress without re-testing the key as the first element, so an
        // interrupted sequence restarts only on the next press.
        if (matchIndex < targetList.size && targetList[matchIndex] == keyCode) {
            //序列正常则继续下个匹配
            matchIndex++
        } else {
            //序列未命中则重置匹配进度
            matchIndex = 0
        }
        //序列长度和匹配次数相等时返回成功
        return matchIndex == targetList.size
    }

    /**
     * 是否包含该值
     * @param current 当前值
     * @return true if 该值已经包含在序列中
     */
    fun containsValue(current: Int): Boolean {
        return targetList.contains(current)
    }

    /**
     * Swapping the target always restarts progress so an old index cannot point into the new list.
     */
    fun setTargetList(targetList: List<Int>) {
        this.matchIndex = 0
        this.targetList = targetList
    }

    fun reset() {
        this.matchIndex = 0
    }
}
