/*
 * Persists a purchase flag, a selected type number and a selected time string in one Preferences
 * DataStore file named "in_app_purchase". Each read returns a Flow that maps the whole preferences
 * snapshot to one value, falling back to a default while its key is unset; each write suspends
 * inside an edit transaction, after which the matching flow emits the new value.
 */
package com.example.inapp.repo.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Singleton scope keeps one instance, and so one DataStore delegate for the file, since DataStore
 * does not allow two active instances on the same file.
 */
@Singleton
class BillingDataStore @Inject constructor(@ApplicationContext private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "in_app_purchase")

    fun readIsPro(): Flow<Boolean> = context.applicationContext.dataStore.data
        .map { preferences ->
            preferences[AppPreferencesKeys.IS_PRO] ?: false
        }

    suspend fun writeIsPro(check: Boolean) {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppPreferencesKeys.IS_PRO] = check
        }
    }


    /**
     * Yields 4 until writeTypeProSelected has stored a value.
     */
    fun readTypeProSelected(): Flow<Int> = context.applicationContext.dataStore.data
        .map { preferences ->
            preferences[AppTypePreferencesKeys.TYE_PRO_SELECTED] ?: 4
        }

    suspend fun writeTypeProSelected(type: Int) {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppTypePreferencesKeys.TYE_PRO_SELECTED] = type
        }
    }


    fun readTimeProSelected(): Flow<String> = context.applicationContext.dataStore.data
        .map { preferences ->
            preferences[AppTimePreferencesKeys.TIME_PRO_SELECTED] ?: ""
        }

    suspend fun writeTimeProSelected(type: String) {
        context.applicationContext.dataStore.edit { preferences ->
            preferences[AppTimePreferencesKeys.TIME_PRO_SELECTED] = type
        }
    }


    /**
     * The key strings are what is stored on disk, so renaming them leaves earlier stored values
     * unread.
     */
    private object AppPreferencesKeys {
        val IS_PRO = booleanPreferencesKey("IS_PRO")
    }

    private object AppTypePreferencesKeys {
        val TYE_PRO_SELECTED = intPreferencesKey("TYPE_PRO")
    }

    private object AppTimePreferencesKeys {
        val TIME_PRO_SELECTED = stringPreferencesKey("TIME_PRO")
    }

}
