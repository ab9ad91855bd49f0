package com.dramebex.hole19.uilegacy.courses.profile

class CourseRatingsHelper(
        var ratingsCount: Int,
        var avgRating: Float,
        var userRating: Int = 0) {

    var sumRatings: Float = 0f
        get() = ratingsCount * avgRating

    // A first rating by the user adds to the count; a changed one replaces the previous value.
    fun onRatingChange(userRating: Int){
        if(userRating <= 0){
            return
        }
        val ratingsCount = if (this.userRating <= 0) this.ratingsCount + 1 else this.ratingsCount
        // Runs before the count is updated because sumRatings is derived from it: count 4, avg
        // 3.5, first rating 5 gives (14+5)/5 = 3.8.
        avgRating = (sumRatings + userRating - this.userRating) / ratingsCount
        this.ratingsCount = ratingsCount
        this.userRating = userRating
    }
}
