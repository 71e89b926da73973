package com.c.data

/** A user's gender; Unknown also stands for any value the app doesn't know. */
enum class Gender {
    Unknown,
    Male,
    Female,
}
