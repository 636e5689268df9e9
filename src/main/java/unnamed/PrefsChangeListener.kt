package unnamed

import android.content.SharedPreferences

/**
 * Marks each edit of a synced preference file ("profiles", "library") as pending upload, unless
 * AccountRepository itself is writing (syncing).
 */
class PrefsChangeListener(private val repository: AccountRepository) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(prefs: SharedPreferences, key: String?) {
        if (repository.syncing || key == null) return
        val type = AccountRepository.prefFileNames.getOrNull(repository.prefsList.indexOf(prefs)) ?: return
        repository.accountPrefs.edit().putStringSet("pending", repository.pendingKeys + "$type/$key").apply()
    }
}
