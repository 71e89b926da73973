/*
 * Persists the app's API domain state as properties of one shared instance. Each property is
 * delegated to a PrefsDelegate that gets the store name, a kotlinx serializer matching the
 * property's type and an initial value. Every read and write of a property therefore goes through
 * its delegate.
 */
package com.network

import com.c.data.DomainTxtList
import com.prefs.PrefsDelegate
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KProperty

/** The API domains and lines the app knows, kept in the MMKV store "domain". */
class DomainStore private constructor() {
    /**
     * The domains are a List, which keeps their order, while badDomains is a Set, which cannot
     * hold the same domain twice.
     */
    var apiDomains: List<String> by PrefsDelegate(STORE, ListSerializer(String.serializer()), emptyList())
    var currentDomain: String by PrefsDelegate(STORE, String.serializer(), "")
    var badDomains: Set<String> by PrefsDelegate(STORE, SetSerializer(String.serializer()), emptySet())
    var lineId: String by PrefsDelegate(STORE, String.serializer(), "")
    var dohId: String by PrefsDelegate(STORE, String.serializer(), "")
    var updatedAt: Long by PrefsDelegate(STORE, Long.serializer(), 0L)
    /**
     * A whole DomainTxtList is stored through its generated serializer, with an empty one as its
     * initial value.
     */
    var domainList: DomainTxtList by PrefsDelegate(STORE, DomainTxtList.serializer(), DomainTxtList())

    companion object {
        // Every delegate above passes this name, so all seven properties live in one store.
        private const val STORE = "domain"

        // The constructor is private, so this is the only instance.
        @JvmField
        val INSTANCE = DomainStore()

        /** The delegated properties, in declaration order. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            DomainStore::apiDomains,
            DomainStore::currentDomain,
            DomainStore::badDomains,
            DomainStore::lineId,
            DomainStore::dohId,
            DomainStore::updatedAt,
            DomainStore::domainList,
        )
    }
}
