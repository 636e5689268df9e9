package unnamed

/**
 * The account client under the name most other files call it by (decisions.md): it is
 * AccountRepository.
 */
typealias ApiClient = AccountRepository
