package com.netflix.depp.impl.pinot.model

import adapters.PartData
import app.adapters.ArticleDetails
import app.adapters.ContentPayload
import app.graphql.support.ElementSectionBase
import app.ui.ElementData
import paging.PaginatedSection

/** A section of a server-driven page: its [data] as the page query reads it and where it stands on the page. */
sealed interface ServerElementSectionData : ElementData, ElementSectionBase {
  override val data: ArticleDetails
  val requestId: String
  val sectionIndex: Int
  val trackId: Int?
  /** The entities the section shows, in order (a paginated section's earlier pages first). */
  val entities: List<PartData>

  override val id: String get() = data.collection
  override val label: String? get() = requestId
  override val level: Int get() = sectionIndex
  override val detail: Int? get() = trackId

  class PrimarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?, earlierEntities: List<PartData> = emptyList(),
  ) : ServerElementSectionData, PaginatedSection {
    override val entities: List<PartData> = earlierEntities + entitiesOf(data.item?.image?.pinotEntityConnection)
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex

    /** The section with its next page of games, [data] up to [endCursor], after [entities], the games it shows so far. */
    fun copy(data: ArticleDetails, endCursor: String?, entities: List<PartData>) =
      PrimarySectionData(data, requestId, sectionIndex, surfaceId, trackId, endCursor, entities)
  }

  class SecondarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?, earlierEntities: List<PartData> = emptyList(),
  ) : ServerElementSectionData, PaginatedSection {
    override val entities: List<PartData> = earlierEntities + entitiesOf(data.connection?.secondaryDisplay?.pinotEntityConnection)
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex

    /** The section with its next page of games, [data] up to [endCursor], after [entities], the games it shows so far. */
    fun copy(data: ArticleDetails, endCursor: String?, entities: List<PartData>) =
      SecondarySectionData(data, requestId, sectionIndex, surfaceId, trackId, endCursor, entities)
  }

  class TertiarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?, earlierEntities: List<PartData> = emptyList(),
  ) : ServerElementSectionData, PaginatedSection {
    override val entities: List<PartData> = earlierEntities + entitiesOf(data.artist?.item?.pinotEntityConnection)
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex

    /** The section with its next page of games, [data] up to [endCursor], after [entities], the games it shows so far. */
    fun copy(data: ArticleDetails, endCursor: String?, entities: List<PartData>) =
      TertiarySectionData(data, requestId, sectionIndex, surfaceId, trackId, endCursor, entities)
  }

  data class BasicSectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val connection: ContentPayload?, override val trackId: Int?,
    override val entities: List<PartData> = entitiesOf(connection),
  ) : ServerElementSectionData

  data class SingleItemSectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val connection: ContentPayload?, override val trackId: Int?,
    override val entities: List<PartData> = entitiesOf(connection),
  ) : ServerElementSectionData

  companion object {
    /** The entities a section's connection lists, in order. */
    fun entitiesOf(connection: ContentPayload?): List<PartData> =
      connection?.items.orEmpty().mapNotNull { it.link?.pinotUIEntity }
  }
}
