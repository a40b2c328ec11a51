package app.account

/** The primary profile's identity token, kept as the JWT it came as. */
class IdToken2(private val jwt: String) {
    override fun toString(): String = jwt
}
