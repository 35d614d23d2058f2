package app.fenlei

import uni.UNIDF2211E.data.entities.SearchBook

/** A book of a category list as the category API returns it: a SearchBook. */
typealias BookListRecommend = SearchBook
