/*
 * Feeds a fragment's book list from a stream. Each subscription is added to fragment.disposables.
 * A non-empty list is appended to the fragment, and an empty list or an error makes it load local
 * books.
 */
package app.fenlei

import app.net.BookObserver
import io.reactivex.disposables.Disposable
import uni.UNIDF2211E.ui.main.fenlei.SubAllTypeCategoryFragment

open class SubAllTypeCategoryObserver constructor(private val fragment: SubAllTypeCategoryFragment) :
    BookObserver<Any>() {

  override fun onSubscribe(d: Disposable) {
    fragment.disposables.add(d)
  }

  override fun onNext(list: Any) {
    list as List<BookListRecommend>
    if (list.isNotEmpty()) {
      fragment.appendBooks(list)
    } else {
      fragment.loadLocalBooks()
    }
  }

  override fun onError(e: Throwable) {
    fragment.loadLocalBooks()
  }

}
