package app.canvas;

/** One pointer of a touch event: its id and what kind of tool it is. Equal when both match. */
public final class PointerRecord {
    public final int id;
    public final ToolType toolType;

    public PointerRecord(int id, ToolType toolType) {
        this.id = id;
        this.toolType = toolType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PointerRecord record && id == record.id && toolType == record.toolType;
    }

    @Override
    public final int hashCode() {
        return toolType.hashCode() + Integer.hashCode(id) * 31;
    }

    @Override
    public final String toString() {
        return "PointerRecord(id=" + id + ", toolType=" + toolType + ")";
    }
}
