package z6

/** RxJava's Disposable under its shortened names. */
typealias b_2 = io.reactivex.disposables.Disposable
typealias b = io.reactivex.disposables.Disposable
