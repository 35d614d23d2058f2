/*
 * Parcels the whole object as one JSON string, and Creator turns that string back into the class
 * it was built for.
 */
package uni.UNIDF2211E.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcels an entity as its JSON, for the entities that travel in Intents and Bundles.
 */
abstract class JsonParcelable : Parcelable {

    override fun describeContents() = 0

    /**
     * Gson serializes the runtime class, so subclass fields travel too, including fields that Room
     * ignores.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(gson.toJson(this))

    class Creator<T>(private val type: Class<T>) : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = gson.fromJson(source.readString(), type)

        @Suppress("UNCHECKED_CAST")
        override fun newArray(size: Int) = java.lang.reflect.Array.newInstance(type, size) as Array<T>
    }

    private companion object {
        val gson = Gson()
    }
}
