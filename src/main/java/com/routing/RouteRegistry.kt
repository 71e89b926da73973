package com.routing

/**
 * The app's route table, filled by the generated `RouteLoader_<module>.load(registry)` classes:
 * a path maps to the target class and the names of the interceptors the route asks for.
 */
class RouteRegistry {
    class Route(val path: String, val target: Class<*>, val interceptors: List<String>)

    val routes = LinkedHashMap<String, Route>()

    fun register(path: String, target: Class<*>, interceptors: List<String> = emptyList()) {
        val key = normalize(path)
        routes[key] = Route(key, target, interceptors)
    }

    fun find(path: String): Route? = routes[normalize(path)]

    companion object {
        /** "/user/login/" and "user/login" name the same route. */
        fun normalize(path: String): String = path.trim('/')
    }
}
