/*
 * Kinds a ResourceInfo can be tagged with; UNKNOWN is its default.
 */
package app.resource

enum class ResourceType {
    UNKNOWN, PATCH, SO, PLUGIN
}
