package uni.UNIDF2211E.ui.main.my

import uni.UNIDF2211E.ui.book.source.manage.BookSourceActivity

/** 书源管理 as 我的 opens it: the book source screen (BookSourceActivity). */
class BookSourceMainActivity : BookSourceActivity()
