package app.adapters

/** The artwork of a treatment (its basic image) and its adapter, under the names `ContainerAdapter3` uses. */
typealias Artwork = Container

typealias ContainerItemAdapter = ContainerAdapter2
