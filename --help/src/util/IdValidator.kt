package util

/** Checks the user ids that an error answer names before a request is sent again for them. */
object IdValidator {
    @JvmStatic
    fun isValid(id: String?): Boolean = !id.isNullOrBlank()
}
