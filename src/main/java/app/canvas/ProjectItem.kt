package app.canvas

/** One local canvas: its scope id ("local-<id>"), name, creation and last-opened times; keyed by id. */
data class ProjectItem(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val createdAt: Long,
    @JvmField val lastOpenedAt: Long?,
) {
    @JvmField val key: String = id
}
