package listener

import app.bookshelf.handlers.BooksAdListener
import uni.UNIDF2211E.ui.main.bookshelf.style1.books.BooksFragment

/** The shelf's insert-ad callback: BooksAdListener's handling, under the name the shelf uses. */
class InsertAdListener(fragment: BooksFragment) : BooksAdListener(fragment)
