/*
 * Keeps one shared book field in the companion plus a toast helper; ConfigHolder subclasses this,
 * and INSTANCE gives Java callers an instance for showToast.
 */
package model

import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.utils.toastOnUi

/**
 * The book being read, as the reader's result handlers know it. The reader model (ConfigHolder)
 * extends it, so ReadBook.book and ConfigHolder.book are one field.
 */
open class ReadBook {

    fun showToast(message: String) = App.instance.toastOnUi(message)

    companion object {
        @JvmField
        var book: Book? = null

        @JvmField
        val INSTANCE = ReadBook()
    }
}
