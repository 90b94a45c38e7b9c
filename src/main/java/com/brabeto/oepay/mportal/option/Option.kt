/*
 * Models pick-list entries as a sealed set of kinds, each carrying id, orderId and value, so a
 * when over Option can be exhaustive without an else branch. NormalOption and SubOption add a
 * groupId, and BluetoothOption adds an address.
 */
package com.brabeto.oepay.mportal.option

/**
 * One choice of a pick list: its id, its place in the list (orderId) and the text shown (value).
 */
sealed class Option {
    abstract val id: Long
    /**
     * Nullable, so any sort by it needs a rule for entries that have none.
     */
    abstract val orderId: Long?
    abstract val value: String?

    /** The text shown for the option. */
    val value3: String?
        get() = value

    /** A plain choice; groupId ties it to the GroupOption it belongs under, if any. */
    data class NormalOption(
        override val id: Long,
        override val orderId: Long?,
        override val value: String?,
        val groupId: Long?
    ) : Option()

    /**
     * Data class, so equality compares id, orderId and value within the same class. A BankOption
     * and an AccountTypeOption with identical fields are never equal.
     */
    data class BankOption(override val id: Long, override val orderId: Long?, override val value: String?) : Option()

    data class AccountTypeOption(override val id: Long, override val orderId: Long?, override val value: String?) : Option()

    /** A heading that SubOptions are grouped under. */
    data class GroupOption(override val id: Long, override val orderId: Long?, override val value: String?) : Option()

    /**
     * Same fields as NormalOption but a separate type, so the two never compare equal.
     */
    data class SubOption(
        override val id: Long,
        override val orderId: Long?,
        override val value: String?,
        val groupId: Long?
    ) : Option()

    /** A paired Bluetooth reader: value is its name. */
    data class BluetoothOption(
        override val id: Long,
        override val orderId: Long?,
        override val value: String?,
        val address: String?
    ) : Option()
}
