package unnamed

/**
 * A value provider.
 * 值提供器
 */
public interface ValueProvider {
    /**
     * Gets the value.
     * 获取值
     */
    public abstract fun get(): ProvidedValue
}
