package app.adapters

data class CertificationReason(
    val code: Int?,
    val description: String?,
)
