package com.torvelia

/**
 * The app's start-up task graph: tasks are registered by name with the names they depend on, and
 * [start] runs each once, on the calling thread, after its dependencies, in registration order
 * otherwise. [Task.flags] keeps the options bitmask the registering code gives.
 */
class StartupScope {
    class Task(val name: String, val dependencies: List<String>, val action: () -> Any?, val flags: Int)

    val tasks = LinkedHashMap<String, Task>()

    /** The names of the tasks that have run, in the order they ran. */
    val finished = ArrayList<String>()

    fun start() {
        tasks.keys.forEach { run(it, HashSet()) }
    }

    private fun run(name: String, visiting: MutableSet<String>) {
        if (name in finished) return
        val task = tasks[name] ?: throw IllegalStateException("no start-up task named $name")
        check(visiting.add(name)) { "start-up task $name depends on itself" }
        task.dependencies.forEach { run(it, visiting) }
        task.action()
        finished.add(name)
    }

    companion object {
        @JvmStatic
        fun task(scope: StartupScope, name: String, dependencies: List<String>?, action: () -> Any?, flags: Int) {
            scope.tasks[name] = Task(name, dependencies ?: emptyList(), action, flags)
        }
    }
}
