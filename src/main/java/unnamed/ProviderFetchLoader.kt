package unnamed

/** ProviderFetchCoroutine's loader: the image pipeline's ImageLoader (the request is PlayerConfig). */
typealias ProviderFetchLoader = ImageLoader
