package serializers

/**
 * Per-class storage backed by [ClassValue].
 */
class ClassValueCache<T> : ClassValue<ClassValueEntry<T>>() {
    /**
     * ClassValue calls this on a class's first lookup and keeps the result.
     */
    public override fun computeValue(type: Class<*>): ClassValueEntry<T> = ClassValueEntry()
}
