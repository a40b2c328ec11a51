package cloud.telvonor

/** The cloud-save service that the blob store works through; [GameSession] is it. */
interface NgpLoginConfigMarker

/** The blob store's name for the service. */
typealias ZenvaDexService = NgpLoginConfigMarker
