package unnamed

/**
 * The account client under the name most other files call it by: it is
 * AccountRepository.
 */
typealias ApiClient = AccountRepository
