/*
 * Holds one page of one registration document type with a mutable done flag, and writes it to and
 * reads it back from a Parcel.
 */
package com.brabeto.oepay.mportal.registration2

import android.os.Parcel
import android.os.Parcelable

class RegistrationDocument(val type: DocumentType,
                           val page: Int = 1,
                           private var done: Boolean = false) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RegistrationDocument> {
        override fun createFromParcel(parcel: Parcel): RegistrationDocument {
            return RegistrationDocument(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationDocument?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them: type, then page, then done as a
     * single byte where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as DocumentType,
        parcel.readInt(),
        parcel.readByte() != 0.toByte()) {
    }

    fun setDone(done: Boolean) {
        this.done = done
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RegistrationDocument) {
            return false
        }
        // Equality and hashCode use only type and page, so two entries that differ only in done
        // compare equal.
        return this.type === other.type && this.page == other.page
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + page
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(type)
        parcel.writeInt(page)
        parcel.writeByte(if (done) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "RegistrationDocument(type=$type, page=$page, done=$done)"
    }
}
