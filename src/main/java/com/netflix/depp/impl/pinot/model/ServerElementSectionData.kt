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
  /** The entities the section's connection lists, in order. */
  val entities: List<PartData>

  override val id: String get() = data.collection
  override val label: String? get() = requestId
  override val level: Int get() = sectionIndex
  override val detail: Int? get() = trackId

  data class PrimarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?,
    override val entities: List<PartData> = entitiesOf(data.item?.image?.pinotEntityConnection),
  ) : ServerElementSectionData, PaginatedSection {
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex
  }

  data class SecondarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?,
    override val entities: List<PartData> = entitiesOf(data.connection?.secondaryDisplay?.pinotEntityConnection),
  ) : ServerElementSectionData, PaginatedSection {
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex
  }

  data class TertiarySectionData(
    override val data: ArticleDetails, override val requestId: String, override val sectionIndex: Int,
    val surfaceId: String, override val trackId: Int?, override val endCursor: String?,
    override val entities: List<PartData> = entitiesOf(data.artist?.item?.pinotEntityConnection),
  ) : ServerElementSectionData, PaginatedSection {
    override val sectionId: String get() = surfaceId
    override val position: Int get() = sectionIndex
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
