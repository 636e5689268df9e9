package unnamed;

/**
 * A completed image load. Equality covers all seven fields, and memoryCacheKey and diskCacheKey
 * may be null.
 */
public final class SuccessResult implements ImageResult {

    public final ImageValue image;
    public final FlowCollectorHolder request;
    public final DataSource dataSource;
    public final MemoryCacheKey memoryCacheKey;
    public final String diskCacheKey;
    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    @Override
    public final FlowCollectorHolder getRequest() {
        return this.request;
    }

    public SuccessResult(ImageValue image, FlowCollectorHolder request, DataSource dataSource, MemoryCacheKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SuccessResult)) {
            return false;
        } else {
            SuccessResult successResult = (SuccessResult)other;
            if (!Intrinsics.areEqual(this.image, successResult.image)) {
                return false;
            } else if (!Intrinsics.areEqual(this.request, successResult.request)) {
                return false;
            } else if (this.dataSource != successResult.dataSource) {
                return false;
            } else if (!Intrinsics.areEqual(this.memoryCacheKey, successResult.memoryCacheKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.diskCacheKey, successResult.diskCacheKey)) {
                return false;
            } else if (this.isSampled != successResult.isSampled) {
                return false;
            } else {
                return this.isPlaceholderCached == successResult.isPlaceholderCached;
            }
        }
    }

    public final int hashCode() {
        // image, request and dataSource must not be null here, or hashCode throws
        // NullPointerException. The two cache keys contribute 0 when null.
        int result = this.image.hashCode() * 31;
        result = (this.request.hashCode() + result) * 31;
        result = (this.dataSource.hashCode() + result) * 31;
        MemoryCacheKey memoryKey = this.memoryCacheKey;
        result = (result + (memoryKey == null ? 0 : memoryKey.hashCode())) * 31;
        String diskKey = this.diskCacheKey;
        // isSampled is folded in through StringFormat.combineHashBoolean. isPlaceholderCached is
        // added last, with no further multiply by 31.
        int withSampled = StringFormat.combineHashBoolean((result + (diskKey != null ? diskKey.hashCode() : 0)) * 31, 31, this.isSampled);
        return Boolean.hashCode(this.isPlaceholderCached) + withSampled;
    }

    public final String toString() {
        return "SuccessResult(image=" + this.image + ", request=" + this.request + ", dataSource=" + this.dataSource + ", memoryCacheKey=" + this.memoryCacheKey + ", diskCacheKey=" + this.diskCacheKey + ", isSampled=" + this.isSampled + ", isPlaceholderCached=" + this.isPlaceholderCached + ')';
    }
}
