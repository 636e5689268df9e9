/*
 * Reads both credential states, signs up when forceRefresh is set or signs in otherwise, then
 * stores the result and clears the loading flag.
 */
package unnamed

import androidx.compose.runtime.MutableState

class CredentialSubmitter(
    private val forceRefresh: Boolean,
    private val repository: AccountRepository,
    private val usernameFlow: MutableState<String>,
    private val passwordFlow: MutableState<String>,
    private val outputState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) {

    suspend fun submit() {

        val username = usernameFlow.value
        val password = passwordFlow.value

        val result = if (forceRefresh) {
            repository.signUp(username, password)
        } else {
            repository.signIn(username, password)
        }

        outputState.value = result
        // Reached only if the repository call returns, so a thrown error leaves loading true.
        loadingState.value = false
    }
}
