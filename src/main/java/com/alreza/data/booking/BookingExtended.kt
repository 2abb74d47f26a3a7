/*
 * Holds the full details of one booking, whose fields Gson can fill by name, with "place" and
 * "booking" mapped to restaurantDetails and userBooking. The class also implements Parcelable by
 * hand, so it can be passed between Android components. writeToParcel and the private Parcel
 * constructor must stay in lockstep: the constructor reads each value in exactly the order it was
 * written. CREATOR exposes that constructor to the Android framework.
 */
package com.alreza.data.booking

import android.os.Parcel
import android.os.Parcelable
import com.alreza.data.Banner
import com.alreza.data.GuestOption
import com.alreza.data.Tag
import com.alreza.data.restaurant.RestaurantDetails
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Defaults apply only when Kotlin code omits those arguments; the Parcel constructor always passes
 * every value positionally.
 */
data class BookingExtended(
    val id: Long,
    val status: String,
    val name: String,
    val tags: List<Tag>,
    val type: String,
    val hour: String,
    val guestSummary: String,
    val dateString: String,
    val city: Long,
    val photos: List<String>,
    val buttonText: String,
    val buttonInfo: String,
    val topBanner: Banner? = null,
    val dateShort: String,
    val timeText: String,
    val description: String,
    val whatsNext: String?,
    @Deprecated("Deprecated, ignore this field. For extra questions, use `extraQuestions` instead. TODO: Prepare sqlite migration and remove this field.")
    val hideExtraQuestions: Boolean = false,
    val middleBanner: Banner? = null,
    val terms: List<String>?,
    val amountPaid: Double,
    val dialogBeforeBooking: SimpleDialog? = null,
    val peopleCountQuestion: String? = null,
    val currency: String,
    val guestOptions: List<GuestOption>,
    val suggestions: List<BookingDigest>?,
    val otherDates: List<BookingDatesDetails>?,
    @SerializedName("place") val restaurantDetails: RestaurantDetails,
    @SerializedName("booking") val userBooking: BookedBooking?,
    val howItWorks: String?,
    val pendingPayment: PendingPayment? = null,
    val extraQuestions: List<ExtraQuestion>?,
) : Parcelable {

    // Computed on each access; status is upper-cased unless it already is.
    val bookingStatus: BookingStatus
        get() = BookingStatus.valueOf(
            if (status.all { it.isUpperCase() }) status else status.uppercase(Locale.ROOT)
        )

    /**
     * Reads values in exactly the same order that writeToParcel writes them, so a new field must
     * be added at the same position in both. Each `!!` throws if the parcel held null for a field
     * declared non-null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Tag>().also {
            // The count comes from writeInt(tags.size). For example, a count of 3 is followed by
            // three Serializable reads, and 0 gives an empty list.
            repeat(parcel.readInt()) { _ ->
                it.add(parcel.readSerializable() as Tag)
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Banner?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readSerializable() as Banner?,
        parcel.createStringArrayList(),
        parcel.readDouble(),
        parcel.readSerializable() as SimpleDialog?,
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<GuestOption>().also {
            // This uses the same count-then-elements layout as tags, because guestOptions is never
            // null.
            repeat(parcel.readInt()) { _ ->
                it.add(parcel.readSerializable() as GuestOption)
            }
        },
        if (parcel.readInt() == 0) {
            // A 0 flag means writeToParcel saw a null list, and no size follows.
            null
        } else {
            // A 1 flag is followed by the size, so an empty list is written as 1, 0 and comes back
            // as an empty list, kept distinct from null.
            mutableListOf<BookingDigest>().also { list ->
                repeat(parcel.readInt()) { list.add(parcel.readSerializable() as BookingDigest) }
            }
        },
        if (parcel.readInt() == 0) {
            // This uses the same presence-flag layout as suggestions.
            null
        } else {
            // The size read here was written right after the 1 flag.
            mutableListOf<BookingDatesDetails>().also { list ->
                repeat(parcel.readInt()) { list.add(parcel.readSerializable() as BookingDatesDetails) }
            }
        },
        parcel.readSerializable() as RestaurantDetails,
        parcel.readSerializable() as BookedBooking?,
        parcel.readString(),
        parcel.readSerializable() as PendingPayment?,
        if (parcel.readInt() == 0) {
            // This uses the same presence-flag layout as suggestions and otherDates.
            null
        } else {
            // The elements are read with the same Serializable cast pattern as the other nullable
            // lists.
            mutableListOf<ExtraQuestion>().also { list ->
                repeat(parcel.readInt()) { list.add(parcel.readSerializable() as ExtraQuestion) }
            }
        },
    ) {}

    /**
     * Any change to the order or type of these writes must be made in the Parcel constructor too,
     * or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeString(name)
        // The size is written before the elements so the reader knows how many Serializable reads
        // to make.
        parcel.writeInt(tags.size)
        tags.forEach {
            parcel.writeSerializable(it)
        }
        parcel.writeString(type)
        parcel.writeString(hour)
        parcel.writeString(guestSummary)
        parcel.writeString(dateString)
        parcel.writeLong(city)
        // photos is non-null, so the reader's `!!` on createStringArrayList always holds for data
        // written here.
        parcel.writeStringList(photos)
        parcel.writeString(buttonText)
        parcel.writeString(buttonInfo)
        parcel.writeSerializable(topBanner)
        parcel.writeString(dateShort)
        parcel.writeString(timeText)
        parcel.writeString(description)
        parcel.writeString(whatsNext)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back with `!=
        // 0`.
        parcel.writeInt(if (hideExtraQuestions) 1 else 0)
        parcel.writeSerializable(middleBanner)
        // A null terms list is written as length -1, and createStringArrayList returns null for
        // it, so no separate flag is needed.
        parcel.writeStringList(terms)
        parcel.writeDouble(amountPaid)
        parcel.writeSerializable(dialogBeforeBooking)
        parcel.writeString(peopleCountQuestion)
        parcel.writeString(currency)
        parcel.writeInt(guestOptions.size)
        guestOptions.forEach { parcel.writeSerializable(it) }
        // A 0/1 presence flag is needed because a bare size could not tell null apart from an
        // empty list.
        if (suggestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(suggestions.size)
            suggestions.forEach {
                parcel.writeSerializable(it)
            }
        }
        // This uses the same presence flag, then size, then elements, as suggestions.
        if (otherDates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(otherDates.size)
            otherDates.forEach {
                parcel.writeSerializable(it)
            }
        }
        parcel.writeSerializable(restaurantDetails)
        parcel.writeSerializable(userBooking)
        parcel.writeString(howItWorks)
        parcel.writeSerializable(pendingPayment)
        // extraQuestions is the last value written, matching the last argument read by the
        // constructor.
        if (extraQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraQuestions.size)
            extraQuestions.forEach {
                parcel.writeSerializable(it)
            }
        }
    }

    override fun describeContents(): Int {
        // 0 declares that the parcel carries no file descriptors.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingExtended> = object : Parcelable.Creator<BookingExtended> {
            override fun createFromParcel(parcel: Parcel): BookingExtended {
                return BookingExtended(parcel)
            }

            // The framework uses this when it unparcels arrays; the slots start as null.
            override fun newArray(size: Int): Array<BookingExtended?> {
                return arrayOfNulls(size)
            }
        }
    }
}
