/*
 * Maps deep links and page paths to registered actions. navigateUri checks the scheme and host,
 * gathers parameters, and passes the path to navigatePath. navigatePath calls navigateInner, which
 * looks up a lambda by exact path. Both registries are process-wide HashMaps without locking.
 * Actions must be registered before navigation, or every call returns RESULT_NOT_REGISTERED.
 * Component handlers are a separate registry, read only through getComponent.
 */
package app.route3

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.log.Logger

/**
 * Routes start:// URIs and page paths to the registered route actions.
 */
object StartRoute {

    private val routeActions = HashMap<String, (context: Context, params: Map<String, String>?) -> Unit>()

    /**
     * Uses putAll, so a later registration for the same path replaces the earlier lambda. A null
     * map does nothing.
     */
    fun registerActions(routeActions: Map<String, (context: Context, params: Map<String, String>?) -> Unit>?) {
        routeActions?.apply {
            this@StartRoute.routeActions.putAll(routeActions)
        }
    }

    private val componentHandlers = HashMap<String, PageRoute>()

    fun registerComponents(componentHandlers: HashMap<String, PageRoute>?) {
        componentHandlers?.apply {
            this@StartRoute.componentHandlers.putAll(componentHandlers)
        }
    }

    /**
     * Returns the PageRoute stored under this exact key, or null. Nothing in this object calls its
     * navigate.
     */
    fun getComponent(componentSnapshot: String): PageRoute? {
        if (componentHandlers.containsKey(componentSnapshot)) {
            return componentHandlers[componentSnapshot]
        }
        return null
    }

    /**
     * The default source of -1 reaches the action as the string "-1".
     */
    fun navigateUri(context: Context?, pageUri: String?, source: Int = -1): RouteResult {
        Logger.info("${RouteConstants.TAG} navigate pageUri = $pageUri")
        return if (context == null || pageUri.isNullOrEmpty()) {
            RouteResult(RouteConstants.RESULT_INVALID_PARAM)
        } else {
            try {
                val uri = Uri.parse(pageUri)
                val host: String?
                val scheme: String?
                val path: String?
                // 如果是无效的字符串，Uri.parse 不会抛异常
                if (uri != null) {
                    host = uri.host
                    scheme = uri.scheme
                    path = uri.path
                } else {
                    return RouteResult(RouteConstants.RESULT_INVALID_PARAM)
                }

                if (RouteConstants.SCHEME != scheme || RouteConstants.HOST != host) {
                    return RouteResult(RouteConstants.RESULT_INVALID_SCHEME)
                }
                // The source entry is written first, so a query parameter with the same key
                // overwrites it. For example, source 2 with ?source=5 passes "5".
                val params = mutableMapOf<String, String>().apply {
                    this[RouteConstants.PARAM_SOURCE] = source.toString()
                }
                uri.queryParameterNames?.apply {
                    forEach {
                        uri.getQueryParameter(it)?.apply {
                            params.put(it, this)
                        }
                    }
                }
                // The path keeps its leading slash, so it matches keys such as "/home". A URI with
                // no path passes null, and navigateInner turns that into RESULT_INVALID_PARAM.
                return navigatePath(context, path, params)
            } catch (e: Exception) {
                Logger.error("${RouteConstants.TAG} navigate ${e.message}")
                return RouteResult(RouteConstants.RESULT_EXCEPTION)
            }
        }
    }

    fun navigatePath(context: Context?, pagePath: String?, params: Map<String, String>?): RouteResult {
        Logger.info("${RouteConstants.TAG} navigate pagePath = $pagePath")

        val routeResult = navigateInner(context, pagePath, params)

        val resultCode = routeResult.code
        Logger.info("${RouteConstants.TAG} navigate routeResult: $resultCode")
        // Only RESULT_NO_ROUTE triggers a follow-up. Every other failure code, such as
        // NOT_REGISTERED or ROUTE_ERROR, is only logged and returned.
        if (RouteConstants.RESULT_SUCCESS == resultCode) {
            // do nothing
        } else if (RouteConstants.RESULT_NO_ROUTE == resultCode) {
                // no route for this path: open the upgrade page on the main thread
                val handler = Handler(Looper.getMainLooper())
                // Posted to the main looper so the upgrade page opens after this call returns, and
                // the caller still gets the NO_ROUTE result. The upgrade path has its route in
                // app.route.StartRoute's table, so this does not post again.
                handler.post {
                    navigatePath(
                        context,
                        RouteConstants.UPGRADE_PATH,
                        mapOf("errorWhenLatestVersion" to "true")
                    )
                }
        }
        return routeResult
    }

    private fun navigateInner(context: Context?, pagePath: String?, params: Map<String, String>?): RouteResult {

        if (context != null && !pagePath.isNullOrEmpty()) {

            Logger.info("${RouteConstants.TAG} navigateInner pagePath: $pagePath")
            val routeResult = RouteResult()
            // This check comes before the lookup. Until something is registered, an unknown path
            // returns RESULT_NOT_REGISTERED rather than RESULT_NO_ROUTE.
            if (routeActions.isNullOrEmpty()) {
                return routeResult.copy(RouteConstants.RESULT_NOT_REGISTERED)
            }
            // let is inline, so both returns inside it leave navigateInner directly.
            // RESULT_SUCCESS means only that the action returned without throwing.
            return routeActions[pagePath]?.let {
                try {
                    it.invoke(context, params)
                } catch (e: Exception) {
                    Logger.error("${RouteConstants.TAG} navigateInner ${e.message}")
                    return routeResult.copy(RouteConstants.RESULT_ROUTE_ERROR)
                }
                return routeResult.copy(RouteConstants.RESULT_SUCCESS)
            } ?: routeResult.copy(RouteConstants.RESULT_NO_ROUTE)
        } else {
            // A null context or a null or empty path lands here.
            return RouteResult(RouteConstants.RESULT_INVALID_PARAM)
        }
    }


}
