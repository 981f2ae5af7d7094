/*
 * Wraps one result code from RouteConstants. Two results compare equal exactly when their codes
 * match.
 */
package app.route3

class RouteResult(val resultCode: Int = RouteConstants.RESULT_EXCEPTION) {
    val code: Int get() = this.resultCode

    fun copy(result: Int = this.resultCode): RouteResult {
        return RouteResult(resultCode = result)
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is RouteResult) return false
            if (this.resultCode != other.resultCode) return false
        }
        return true
    }

    /**
     * Returning the code keeps equal results hashing equally. copy builds a new instance and does
     * not change this one.
     */
    override fun hashCode(): Int {
        return resultCode
    }

    override fun toString(): String {
        return "StartRouteResponse(resultType=${this.resultCode})"
    }

}
