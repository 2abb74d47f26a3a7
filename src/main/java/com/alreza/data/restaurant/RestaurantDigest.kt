/*
 * Describes a restaurant in brief and lets it pass through Android Parcels. writeToParcel and
 * createFromParcel must handle the fields in the same order and types.
 */
package com.alreza.data.restaurant

import android.os.Parcel
import android.os.Parcelable
import com.alreza.data.FinebiteLocation

data class RestaurantDigest
        (
    val id: Long,
    val name: String,
    val logo: String?,
    val street: String,
    val priceLevel: Short,
    val city: Long,
    val tags: List<String>?,
    val location: FinebiteLocation
): Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(street)
        // Parcel has no short writer, so priceLevel widens to Int here and is narrowed back with
        // toShort on read. For example, 3 round-trips unchanged.
        parcel.writeInt(priceLevel.toInt())
        parcel.writeLong(city)
        parcel.writeStringList(tags)
        // location is written as a Java Serializable and cast back to FinebiteLocation on read.
        parcel.writeSerializable(location)
    }

    companion object CREATOR : Parcelable.Creator<RestaurantDigest> {
        /**
         * Reads fields in write order. name and street are non-null, so a null read there throws
         * via !!. logo and tags may come back null.
         */
        override fun createFromParcel(parcel: Parcel): RestaurantDigest {
            return RestaurantDigest(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt().toShort(),
                parcel.readLong(),
                parcel.createStringArrayList(),
                parcel.readSerializable() as FinebiteLocation)
        }

        override fun newArray(size: Int): Array<RestaurantDigest?> {
            return arrayOfNulls(size)
        }
    }
}
