package app.util2

enum class MapProvider {
    MAP_PROVIDER_GOOGLE, MAP_PROVIDER_OSM
}
