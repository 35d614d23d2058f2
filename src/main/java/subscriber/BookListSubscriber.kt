package subscriber

import app.fenlei.SubAllTypeCategoryObserver
import uni.UNIDF2211E.ui.main.fenlei.SubAllTypeCategoryFragment

/** Receives a ranking page of books: SubAllTypeCategoryObserver's handling, under the name the ranking page uses. */
class BookListSubscriber(fragment: SubAllTypeCategoryFragment) : SubAllTypeCategoryObserver(fragment)
