package app.adapters

import app.schema.types.CodeScalar

data class ContentPage(
    val header: app.adapters.FragmentHeader?,
    val owner: CodeScalar?,
    val title: String?,
    val tags: List<String>?,
    val subtitle: String?,
    val year: Int?,
    val rating: Tagline?,
    val poster: app.adapters.NameHolder?,
    val backdrop: app.adapters.GameModeConfig?,
    val genres: List<Genre>?,
    val cast: List<CastMember>?,
    val crew: List<CrewMember?>?,
)
