package common.model

/** One monitored system API: the rule's module (category) and the API key, e.g. "device" and "BU#MODEL". */
data class ApiInfo(val module: String, val name: String)
