/*
 * Defines a fixed catalog of 24/7 channels, each a set of TMDB discover query parameters, plus
 * merged category groups and vetted cover art, and turns any channel into an endlessly looping
 * schedule. Callers go through nowPlaying or buildSchedule. Merged groups interleave their
 * members' schedules, while single channels go through fetchSchedule, which tries the in-memory
 * cache, then a JSON file under cacheDir, then CollectionRepository discovery. slotAt maps
 * wall-clock time onto a schedule from a fixed origin. schedulesCache, posterCache and fetchLock
 * are shared by all callers, and prefetchMissing fills posterCache, which findPoster reads only
 * when no vetted entry exists.
 */
package unnamed

import java.io.File
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONArray
import org.json.JSONObject
import unnamed.MixedUtils as MovieJson

// Curated channels. Streaming-service channels use TMDB watch providers.
object ChannelCatalog {

    /**
     * Merged groups list member ids from CHANNELS and carry no query of their own. buildSchedule
     * builds a group's schedule by interleaving its members, and findPoster falls back to the
     * first member with art. The "ch-cat-" prefix keeps these ids apart from CHANNELS, which
     * findChannel searches first. Arguments follow the same positional order createChannel uses:
     * id, name, theme, kids flag, extra title, query map, ordered flag, then member ids.
     */
    val CATEGORIES = listOf(
        ChannelInfo(
            "ch-cat-horror", "Horror 24/7", "Zombies, vampires, killers and monsters, all night long",
            false, "", emptyMap<String, String>(), false, listOf("ch-horror", "ch-zombie", "ch-vampire", "ch-killer", "ch-monsters", "ch-sharks", "ch-horror-80s"), 0x500
        ),
        ChannelInfo(
            "ch-cat-scifi", "Sci-Fi 24/7", "Aliens, robots, space and time travel",
            false, "", emptyMap<String, String>(), false, listOf("ch-scifi", "ch-alien", "ch-timetravel", "ch-dystopia", "ch-space", "ch-robots", "ch-dinosaurs"), 0x500
        ),
        ChannelInfo(
            "ch-cat-action", "Action 24/7", "Heists, spies, superheroes and fights",
            false, "", emptyMap<String, String>(), false, listOf("ch-action", "ch-heist", "ch-superhero", "ch-martial", "ch-spy", "ch-buddy", "ch-disaster", "ch-pirates"), 0x500
        )
    )

    // US certification up to PG.
    private val FAMILY = mapOf("certification_country" to "US", "certification.lte" to "PG")

    /**
     * Each id here is the key for schedulesCache, posterCache, POSTER_PATHS and the on-disk
     * schedule file, so ids must stay unique, and renaming one orphans its cached schedule and
     * vetted art. List order is the order availableChannels returns. FAMILY sits above this list
     * because the object's property initializers run top to bottom. In the directly built holiday
     * entries, the fifth argument ("halloween" or "christmas") is the extraTitle that
     * fetchSchedule hands to discovery.
     */
    val CHANNELS = listOf(
        // Holidays
        ChannelInfo("ch-halloween", "Halloween 24/7", "Halloween movies, all day and all night",
            false, "halloween", emptyMap<String, String>(), false, emptyList<String>(), 0x500),
        ChannelInfo("ch-spooky-kids", "Spooky Kids 24/7", "Spooky, not scary: family Halloween movies",
            true, "halloween", withGenres("10751", FAMILY), false, emptyList<String>(), 0x500),
        ChannelInfo("ch-christmas", "Christmas 24/7", "Christmas movies, all day and all night",
            false, "christmas", emptyMap<String, String>(), false, emptyList<String>(), 0x500),
        ChannelInfo("ch-christmas-kids", "Christmas Kids 24/7", "Family Christmas movies",
            true, "christmas", withGenres("10751", FAMILY), false, emptyList<String>(), 0x500),

        // Curated families
        createChannel("cartoons", "Cartoon Movies", "Animated movies for everyone",
            withGenres("16,10751", FAMILY), kids = true),
        createChannel("pixar", "Pixar", "Every Pixar favourite", withCompanies("3", FAMILY), kids = true, ordered = true),
        createChannel("disney", "Disney", "Disney classics and new favourites", withCompanies("2", FAMILY), kids = true, ordered = true),
        createChannel("dreamworks", "DreamWorks", "DreamWorks animation, back to back", withCompanies("521", FAMILY), kids = true, ordered = true),
        createChannel("family-comedy", "Family Comedy", "Funny movies for the whole family",
            withGenres("10751,35", FAMILY), kids = true),

        // Genre channels
        createChannel("action", "Action", "Explosions, chases and fights", genreFilter("28")),
        createChannel("comedy", "Comedy", "Laughs, all day and all night", genreFilter("35")),
        createChannel("horror", "Horror", "Horror movies, all night long", genreFilter("27")),
        createChannel("scifi", "Sci-Fi", "Other worlds, other times", genreFilter("878")),
        createChannel("thriller", "Thriller", "Edge-of-your-seat thrillers", genreFilter("53")),
        createChannel("crime", "Crime", "Heists, gangsters and detectives", genreFilter("80")),
        createChannel("romance", "Romance", "Love stories", genreFilter("10749")),
        createChannel("fantasy", "Fantasy", "Magic, dragons and quests", genreFilter("14")),
        createChannel("western", "Westerns", "Saddle up", genreFilter("37")),
        createChannel("war", "War Movies", "The big war films", genreFilter("10752")),
        createChannel("docs", "Documentaries", "Real stories", genreFilter("99")),
        createChannel("anime", "Anime Movies", "Anime films, all day",
            withGenres("16", mapOf("with_original_language" to "ja"))),

        // Themes, by keyword
        createChannel("zombie", "Zombies", "The undead, non-stop", extraTitle = "zombie"),
        createChannel("vampire", "Vampires", "Fangs out", extraTitle = "vampire"),
        createChannel("heist", "Heist", "The perfect job", extraTitle = "heist"),
        createChannel("superhero", "Superheroes", "Capes and cowls", extraTitle = "superhero"),
        createChannel("timetravel", "Time Travel", "Back and forward", extraTitle = "time travel"),
        createChannel("martial", "Martial Arts", "Kung fu and more", extraTitle = "martial arts"),
        createChannel("dystopia", "Dystopia", "Bleak futures", extraTitle = "dystopia"),
        createChannel("alien", "Aliens", "They're here", extraTitle = "alien"),
        createChannel("killer", "Serial Killers", "Dark and gripping", extraTitle = "serial killer"),
        createChannel("mystery", "Mystery", "Whodunits and puzzles", genreFilter("9648")),
        createChannel("adventure", "Adventure", "Quests and expeditions", genreFilter("12")),
        createChannel("drama", "Drama", "The big dramas", genreFilter("18")),
        createChannel("music", "Music Movies", "Concerts, bands and musicals", genreFilter("10402")),
        createChannel("history", "History", "The past, on screen", genreFilter("36")),
        createChannel("animation", "Animation", "Animated movies, all day", genreFilter("16")),
        createChannel("spy", "Spies", "Secret agents and double-crosses", extraTitle = "spy"),
        createChannel("space", "Space", "Out among the stars", extraTitle = "space"),
        createChannel("pirates", "Pirates", "Sail the seven seas", extraTitle = "pirate"),
        createChannel("dinosaurs", "Dinosaurs", "Roar", extraTitle = "dinosaur"),
        createChannel("sports", "Sports Movies", "Underdogs and champions", extraTitle = "sports"),
        createChannel("truestory", "True Stories", "Based on real events", extraTitle = "based on true story"),
        createChannel("roadtrip", "Road Trip", "Hit the road", extraTitle = "road trip"),
        createChannel("teen", "Teen Movies", "High school and growing up", extraTitle = "high school"),
        createChannel("monsters", "Monsters", "Giant creatures and worse", extraTitle = "monster"),
        createChannel("disaster", "Disaster", "Everything goes wrong", extraTitle = "disaster"),
        createChannel("buddy", "Buddy Cops", "Mismatched partners", extraTitle = "buddy cop"),
        createChannel("courtroom", "Courtroom", "Verdicts and closing arguments", extraTitle = "courtroom"),
        createChannel("sharks", "Sharks", "Stay out of the water", extraTitle = "shark"),
        createChannel("robots", "Robots & AI", "Machines that think", extraTitle = "robot"),
        createChannel("cult", "Cult Classics", "Midnight movie favourites", extraTitle = "cult film"),

        // Decade channels
        createChannel("80s", "80s Movies", "The 80s, all day", yearRange(1980, 1989)),
        createChannel("90s", "90s Movies", "The 90s, all day", yearRange(1990, 1999)),
        createChannel("2000s", "2000s Movies", "The 2000s, all day", yearRange(2000, 2009)),
        createChannel("2010s", "2010s Movies", "The 2010s, all day", yearRange(2010, 2019)),
        createChannel("2020s", "2020s Movies", "The 2020s, all day", yearRange(2020, 2029)),

        // More decades and genre+decade combos
        createChannel("60s", "60s Movies", "The 60s, all day", yearRange(1960, 1969)),
        createChannel("70s", "70s Movies", "The 70s, all day", yearRange(1970, 1979)),
        createChannel("action-80s", "80s Action", "Muscles and one-liners",
            withGenres("28", yearRange(1980, 1989))),
        createChannel("action-90s", "90s Action", "Big explosions, big hair",
            withGenres("28", yearRange(1990, 1999))),
        createChannel("comedy-90s", "90s Comedy", "90s laughs",
            withGenres("35", yearRange(1990, 1999))),
        createChannel("horror-70s", "70s Horror", "Grindhouse and gothic",
            withGenres("27", yearRange(1970, 1979))),
        createChannel("horror-90s", "90s Horror", "Scream queens and slashers",
            withGenres("27", yearRange(1990, 1999))),
        createChannel("horror-2000s", "2000s Horror", "Found footage and remakes",
            withGenres("27", yearRange(2000, 2009))),
        createChannel("scifi-80s", "80s Sci-Fi", "Neon and aliens",
            withGenres("878", yearRange(1980, 1989))),
        createChannel("animation-90s", "90s Animation", "Saturday-morning favourites",
            withGenres("16", yearRange(1990, 1999))),
        createChannel("horror-80s", "80s Horror", "Slashers and synths",
            withGenres("27", yearRange(1980, 1989))),

        // Streaming services, by TMDB watch provider
        createChannel("svc-netflix", "Netflix", "Netflix movies, all day and all night", providerFilter("8|1796")),
        createTvChannel("svc-netflix", "Netflix Series", "Netflix series, an episode at a time", providerFilter("8|1796")),
        createChannel("svc-prime", "Prime Video", "Prime Video movies, all day", providerFilter("9|2100")),
        createTvChannel("svc-prime", "Prime Video Series", "Prime Video series, an episode at a time", providerFilter("9|2100")),
        createChannel("svc-max", "Max", "Max movies, all day", providerFilter("1899|1825")),
        createTvChannel("svc-max", "Max Series", "Max series, an episode at a time", providerFilter("1899|1825")),
        createChannel("svc-hulu", "Hulu", "Hulu movies, all day", providerFilter("15")),
        createTvChannel("svc-hulu", "Hulu Series", "Hulu series, an episode at a time", providerFilter("15")),
        createChannel("svc-disney", "Disney+", "Disney+ movies, all day", providerFilter("337")),
        createTvChannel("svc-disney", "Disney+ Series", "Disney+ series, an episode at a time", providerFilter("337")),
        createChannel("svc-paramount", "Paramount+", "Paramount+ movies, all day", providerFilter("2303|2616|582|1853")),
        createTvChannel("svc-paramount", "Paramount+ Series", "Paramount+ series, an episode at a time", providerFilter("2303|2616|582|1853")),
        createChannel("svc-apple", "Apple TV+", "Apple TV+ movies, all day", providerFilter("350")),
        createTvChannel("svc-apple", "Apple TV+ Series", "Apple TV+ series, an episode at a time", providerFilter("350")),
        createChannel("svc-peacock", "Peacock", "Peacock movies, all day", providerFilter("386|387")),
        createTvChannel("svc-peacock", "Peacock Series", "Peacock series, an episode at a time", providerFilter("386|387")),
        createChannel("svc-shudder", "Shudder", "Shudder horror, all night", providerFilter("99|2049")),
        createTvChannel("svc-shudder", "Shudder Series", "Shudder series, an episode at a time", providerFilter("99|2049")),
        createChannel("svc-mgm", "MGM+", "MGM+ movies, all day", providerFilter("34|583|636")),
        createTvChannel("svc-mgm", "MGM+ Series", "MGM+ series, an episode at a time", providerFilter("34|583|636")),
        createChannel("svc-starz", "Starz", "Starz movies, all day", providerFilter("43|1855")),
        createTvChannel("svc-starz", "Starz Series", "Starz series, an episode at a time", providerFilter("43|1855")),
        createChannel("svc-amc", "AMC+", "AMC+ movies, all day", providerFilter("526|528|1854")),
        createTvChannel("svc-amc", "AMC+ Series", "AMC+ series, an episode at a time", providerFilter("526|528|1854")),
        createChannel("svc-tubi", "Tubi", "Free movies on Tubi, all day",
            withProviders("73", mapOf("with_watch_monetization_types" to "free"))),
        createChannel("svc-pluto", "Pluto TV", "Pluto TV movies, all day",
            withProviders("300", mapOf("with_watch_monetization_types" to "free"))),

        // Studio brands
        createChannel("marvel", "Marvel", "The Marvel universe", companyFilter("420"), ordered = true),
        createChannel("dc", "DC", "DC heroes and villains", companyFilter("9993|128064|429"), ordered = true),
        createChannel("lucasfilm", "Lucasfilm", "Star Wars, Indiana Jones and more", companyFilter("1"), ordered = true),
        createChannel("bond", "James Bond", "007, in the order they came out", companyFilter("7576"), ordered = true),
        createChannel("a24", "A24", "A24, all day", companyFilter("41077")),
        createChannel("blumhouse", "Blumhouse", "Blumhouse scares", companyFilter("3172")),
        createChannel("ghibli", "Studio Ghibli", "Studio Ghibli, all day", companyFilter("10342"), ordered = true),
        createChannel("universal", "Universal", "Universal Pictures, all day", companyFilter("33")),
        createChannel("paramount", "Paramount", "Paramount Pictures, all day", companyFilter("4")),
        createChannel("warner", "Warner Bros.", "Warner Bros., all day", companyFilter("174")),
        createChannel("sony", "Sony / Columbia", "Sony and Columbia Pictures", companyFilter("5")),
        createChannel("fox", "20th Century", "20th Century Studios", companyFilter("25")),
        createChannel("lionsgate", "Lionsgate", "Lionsgate, all day", companyFilter("1632")),
        createChannel("illumination", "Illumination", "Minions and more", withCompanies("6704", FAMILY), kids = true),
        createChannel("neon", "Neon", "Neon's festival favourites", withCompanies("90733", mapOf("vote_count.gte" to "20"))),

        // World cinema
        createChannel("korean", "Korean Cinema", "Korean films", mapOf("with_original_language" to "ko")),
        createChannel("french", "French Cinema", "Films from France", mapOf("with_original_language" to "fr")),
        createChannel("spanish", "Spanish Cinema", "Películas en español", mapOf("with_original_language" to "es")),
        createChannel("japanese", "Japanese Cinema", "Live action from Japan",
            mapOf("with_original_language" to "ja", "without_genres" to "16")),
        createChannel("german", "German Cinema", "Films from Germany", mapOf("with_original_language" to "de")),
        createChannel("italian", "Italian Cinema", "Films from Italy", mapOf("with_original_language" to "it")),
        createChannel("bollywood", "Bollywood", "Hindi cinema", mapOf("with_original_language" to "hi")),

        // TV series channels
        createTvChannel("comedy", "Comedy Shows", "Sitcoms and sketch shows", genreFilter("35")),
        createTvChannel("drama", "Drama Shows", "Big TV dramas", genreFilter("18")),
        createTvChannel("crime", "Crime Shows", "Cops, killers and courtrooms", genreFilter("80")),
        createTvChannel("scifi", "Sci-Fi & Fantasy Shows", "Other worlds, weekly", genreFilter("10765")),
        createTvChannel("action", "Action & Adventure Shows", "Series with the stakes up", genreFilter("10759")),
        createTvChannel("mystery", "Mystery Shows", "Whodunits, one episode at a time", genreFilter("9648")),
        createTvChannel("animated", "Animated Shows", "Cartoons for grown-ups and kids", genreFilter("16")),
        createTvChannel("anime", "Anime Series", "Anime, all day",
            withGenres("16", mapOf("with_original_language" to "ja"))),
        createTvChannel("reality", "Reality TV", "Real people, real drama", genreFilter("10764")),
        createTvChannel("docs", "Documentary Series", "Real stories, in episodes", genreFilter("99")),
        createTvChannel("kids", "Kids Shows", "Shows for the little ones", genreFilter("10762"), kids = true),
        createTvChannel("sitcoms", "Sitcoms", "Laugh tracks and living rooms", genreFilter("35"), tone = "sitcom"),

        // Actor channels
        actorChannel(2963, "cage", "Nicolas Cage"),
        actorChannel(500, "cruise", "Tom Cruise"),
        actorChannel(1100, "arnold", "Arnold Schwarzenegger"),
        actorChannel(18897, "jackie", "Jackie Chan"),
        actorChannel(6384, "keanu", "Keanu Reeves"),
        actorChannel(19292, "sandler", "Adam Sandler"),
        actorChannel(2888, "willsmith", "Will Smith"),
        actorChannel(5292, "denzel", "Denzel Washington"),
        actorChannel(62, "willis", "Bruce Willis"),
        actorChannel(976, "statham", "Jason Statham"),
        actorChannel(18918, "rock", "Dwayne Johnson"),
        actorChannel(16483, "stallone", "Sylvester Stallone"),
        actorChannel(776, "murphy", "Eddie Murphy"),
        actorChannel(206, "carrey", "Jim Carrey"),
        actorChannel(2231, "samuel", "Samuel L. Jackson"),
        actorChannel(31, "hanks", "Tom Hanks"),
        actorChannel(85, "depp", "Johnny Depp"),
        actorChannel(287, "pitt", "Brad Pitt"),
        actorChannel(190, "eastwood", "Clint Eastwood"),
        actorChannel(3, "ford", "Harrison Ford"),
        actorChannel(3896, "neeson", "Liam Neeson"),
        actorChannel(10859, "reynolds", "Ryan Reynolds"),
        actorChannel(13240, "wahlberg", "Mark Wahlberg"),
        actorChannel(12835, "diesel", "Vin Diesel"),
        actorChannel(55638, "hart", "Kevin Hart"),
        actorChannel(2157, "robin", "Robin Williams"),
        actorChannel(6193, "dicaprio", "Leonardo DiCaprio"),
        actorChannel(72129, "lawrence", "Jennifer Lawrence"),
        actorChannel(1245, "scarlett", "Scarlett Johansson"),
        actorChannel(234352, "robbie", "Margot Robbie"),
        actorChannel(5064, "streep", "Meryl Streep"),
        actorChannel(1204, "julia", "Julia Roberts"),
        actorChannel(18277, "bullock", "Sandra Bullock"),
        actorChannel(11701, "jolie", "Angelina Jolie"),
        actorChannel(74568, "hemsworth", "Chris Hemsworth"),
        actorChannel(73457, "pratt", "Chris Pratt"),
        actorChannel(1892, "damon", "Matt Damon"),
        actorChannel(880, "affleck", "Ben Affleck"),
        actorChannel(70851, "jackblack", "Jack Black"),
        actorChannel(7399, "stiller", "Ben Stiller"),
        actorChannel(4495, "carell", "Steve Carell"),
        actorChannel(1532, "murray", "Bill Murray"),
        actorChannel(2227, "kidman", "Nicole Kidman"),
        actorChannel(192, "freeman", "Morgan Freeman"),
        actorChannel(380, "deniro", "Robert De Niro"),
        actorChannel(1158, "pacino", "Al Pacino"),
        actorChannel(3894, "bale", "Christian Bale"),
        actorChannel(6968, "jackman", "Hugh Jackman"),
        actorChannel(3223, "rdj", "Robert Downey Jr."),
        actorChannel(117642, "momoa", "Jason Momoa"),
        actorChannel(54693, "emmastone", "Emma Stone"),
        actorChannel(6885, "charlize", "Charlize Theron"),
        actorChannel(30614, "gosling", "Ryan Gosling"),
        actorChannel(2524, "hardy", "Tom Hardy"),
        actorChannel(51329, "cooper", "Bradley Cooper"),
        actorChannel(1461, "clooney", "George Clooney"),
        actorChannel(514, "nicholson", "Jack Nicholson")
    )

    // Vetted cover art. Value is "backdrop|poster" TMDB file_paths.
    // posterCache below is the fallback for channels without a vetted entry;
    // channels with one never have their artwork fetched.
    val POSTER_PATHS = mapOf(
        // Curated holidays / families
        "ch-halloween" to "/qVGpxnjrGlHaSTCqTQI6viBDSfp.jpg|/9E2y5Q7WlCVNEhP5GiVTjhEhx1o.jpg",
        "ch-spooky-kids" to "/mXLVA0YL6tcXi6SJSuAh9ONXFj5.jpg|/an0nD6uq6byfxXCfk6lQBzdL2J1.jpg",
        "ch-christmas" to "/ih2xVgeMS8R5WUetYE8Mr9hVTlB.jpg|/onTSipZ8R3bliBdKfPtsDuHTdlL.jpg",
        "ch-christmas-kids" to "/8fnYJPoXxwAN4valDLgz2whMGTH.jpg|/uuitWHpJwxD1wruFl2nZHIb4UGN.jpg",
        "ch-cartoons" to "/jJKZaTBNenlFclQyjrnvzkRmvWE.jpg|/2H1TmgdfNtsKlU9jKdeNyYL5y8T.jpg",
        "ch-pixar" to "/hGGC9gKo7CFE3fW07RA587e5kol.jpg|/mFvoEwSfLqbcWwFsDjQebn9bzFe.jpg",
        "ch-disney" to "/q00H8EqULYSK74lgevMkhmGGLHn.jpg|/sKCr78MXSLixwmZ8DyJLrpMsd15.jpg",
        "ch-dreamworks" to "/w0eKUOEog2ImtktCHAMUZws8qif.jpg|/iB64vpL3dIObOtMZgX3RqdVdQDc.jpg",
        "ch-family-comedy" to "/3Rfvhy1Nl6sSGJwyjb0QiZzZYlB.jpg|/uXDfjJbdP4ijW5hWSBrPrlKpxab.jpg",
        // Categories
        "ch-action" to "/8ZTVqvKDQ8emSGUEMjsS4yHAwrp.jpg|/xlaY2zyzMfkhk0HSC5VUwzoZPU1.jpg",
        "ch-comedy" to "/rFj9IKlL75B2pXhZA60jkNWvxeW.jpg|/3E53WEZJqP6aM84D8CckXx4pIHw.jpg",
        "ch-horror" to "/AdKA2F1SzYPhSZdEbjH1Zh75UVQ.jpg|/uAR0AWqhQL1hQa69UDEbb2rE5Wx.jpg",
        "ch-scifi" to "/8sNiAPPYU14PUepFNeSNGUTiHW.jpg|/yQvGrMoipbRoddT0ZR8tPoR7NfX.jpg",
        "ch-thriller" to "/9FE5eD92WfVCiivM9Pq9GVSrlWk.jpg|/qJ2tW6WMUDux911r6m7haRef0WH.jpg",
        "ch-crime" to "/pNjh59JSxChQktamG3LMp9ZoQzp.jpg|/9cqNxx0GxF0bflZmeSMuL5tnGzr.jpg",
        "ch-romance" to "/66Kn4XWhkuPkJxOJyPEx4U2CUfN.jpg|/saHP97rTPS5eLmrLQEcANmKrsFl.jpg",
        "ch-fantasy" to "/hziiv14OpD73u9gAak4XDDfBKa2.jpg|/wuMc08IPKEatf9rnMNXvIDxqP4W.jpg",
        "ch-western" to "/2oZklIzUbvZXXzIFzv7Hi68d6xf.jpg|/7oWY8VDWW7thTzWh3OKYRkWUlD5.jpg",
        "ch-war" to "/hwNtEmmugU5Yd7hpfprNWI0DGIn.jpg|/aupnPtagH9JVBuMrGEanf4iqXEQ.jpg",
        "ch-docs" to "/8rft8A9nH43IReybFtYt21ezfMK.jpg|/jntLBq0MLR3hrwKaTQswxACRPMs.jpg",
        "ch-anime" to "/dyJvKsNs2KP8qQnAXbRwDjblViy.jpg|/jUo8cNmU400WtZiJss45HNXlQ2e.jpg",
        // Themes
        "ch-zombie" to "/ePgD1cwmklyrFBjl6z96IuixuSY.jpg|/fhbiz5BsGUVEZmzPP72SoPlbMz0.jpg",
        "ch-vampire" to "/weAYfu6FfrNxEDJ3xH1XpgQcqUv.jpg|/3Gkb6jm6962ADUPaCBqzz9CTbn9.jpg",
        "ch-heist" to "/1K3JmSNUN8OpjYsCjc0Hy0SYxAb.jpg|/rQRnQfUl3kfp78nCWq8Ks04vnq1.jpg",
        "ch-superhero" to "/86IbFy98QjRIqg6WanKYb9tXNbJ.jpg|/RYMX2wcKCBAr24UyPD7xwmjaTn.jpg",
        "ch-timetravel" to "/7RyHsO4yDXtBv1zUU3mTpHeQ0d5.jpg|/bR8ISy1O9XQxqiy0fQFw2BX72RQ.jpg",
        "ch-martial" to "/tlm8UkiQsitc8rSuIAscQDCnP8d.jpg|/dXNAPwY7VrqMAo51EKhhCJfaGb5.jpg",
        "ch-dystopia" to "/c6OLXfKAk5BKeR6broC8pYiCquX.jpg|/jSziioSwPVrOy9Yow3XhWIBDjq1.jpg",
        "ch-alien" to "/aJn9XeesqsrSLKcHfHP4u5985hn.jpg|/y4MBh0EjBlMuOzv9axM4qJlmhzz.jpg",
        "ch-killer" to "/i5H7zusQGsysGQ8i6P361Vnr0n2.jpg|/191nKfP0ehp3uIvWqgPbFmI4lv9.jpg",
        // Decades
        "ch-80s" to "/5bzPWQ2dFUl2aZKkp7ILJVVkRed.jpg|/vN5B5WgYscRGcQpVhHl6p9DDTP0.jpg",
        "ch-90s" to "/suaEOtk1N1sgg2MTM7oZd2cfVp3.jpg|/vQWk5YBFWF4bZaofAbv0tShwBvQ.jpg",
        "ch-2000s" to "/vL5LR6WdxWPjLPFRLe133jXWsh5.jpg|/gKY6q7SjCkAU6FqvqWybDYgUKIF.jpg",
        "ch-horror-80s" to "/r9leYNa8nTRCceZrZhP1DXkgKVb.jpg|/tzGY49kseSE9QAKk47uuDGwnSCu.jpg",
        // Studios / regions
        "ch-marvel" to "/mDfJG3LC3Dqb67AZ52x3Z0jU0uB.jpg|/7WsyChQLEftFiDOVTGkv3hFpyyt.jpg",
        "ch-dc" to "/rlay2M5QYvi6igbGcFjq8jxeusY.jpg|/udDclJoHjfjb8Ekgsd4FDteOkCU.jpg",
        "ch-lucasfilm" to "/zqkmTXzjkAgXmEWLRsY4UpTWCeo.jpg|/fai0rspsNeJCS69wHNjOdWxcI7P.jpg",
        "ch-a24" to "/fIwiFha3WPu5nHkBeMQ4GzEk0Hv.jpg|/u68AjlvlutfEIcpmbYpKcdi09ut.jpg",
        "ch-blumhouse" to "/bBQHALHRAaaORlPNXv7fNcRXYdx.jpg|/tFXcEccSQMf3lfhfXKSU9iRBpa3.jpg",
        "ch-ghibli" to "/nv5wwZou159v5OC61i4ElR7OqyY.jpg|/13kOl2v0nD2OLbVSHnHk8GUFEhO.jpg",
        "ch-korean" to "/TU9NIjwzjoKPwQHoHshkFcQUCG.jpg|/7IiTTgloJzvGI1TAYymCfbfl3vT.jpg",
        "ch-bollywood" to "/7VDLEHli74eLsYLNcq9djn1Gw76.jpg|/lfRkUr7DYdHldAqi3PwdQGBRBPM.jpg",
        // Actors
        "ch-actor-cage" to "/9EnZD3ZWjpJy4IPoQkqTzxvZrso.jpg|/jKbZBMRFpF2EfFuvrsDZ2uQYsEQ.jpg",
        "ch-actor-cruise" to "/4V1yIoAKPMRQwGBaSses8Bp2nsi.jpg|/nBM9MMa2WCwvMG4IJ3eiGUdbPe6.jpg",
        "ch-actor-arnold" to "/ffdqHMWkh1h9MABwIfbfRJhgFW6.jpg|/qvktm0BHcnmDpul4Hz01GIazWPr.jpg",
        "ch-actor-jackie" to "/v8DepuF6gizphLzIyNZeQiB0hij.jpg|/b1RBy3l297N0c7PHjlz35cClWju.jpg",
        "ch-actor-keanu" to "/ff2ti5DkA9UYLzyqhQfI2kZqEuh.jpg|/wXqWR7dHncNRbxoEGybEy7QTe9h.jpg",
        "ch-actor-sandler" to "/6UFnKzVzFqKDjs4iCVLJdneK3ch.jpg|/d26S5EfVXLNxRXqyFy1yyl3qRq3.jpg",
        "ch-actor-willsmith" to "/wAk0yKrhAmvsoMvlKs4QImhvK5X.jpg|/sk3FZgh3sRrmr8vyhaitNobMcfh.jpg",
        "ch-actor-denzel" to "/9vAoubhoZE8aSkUZoSfxs3UWZhO.jpg|/9u4yW7yPA0BQ2pv9XwiNzItwvp8.jpg",
        "ch-actor-willis" to "/6TjllWT3cGrPFyqDXurVZ3L8bBi.jpg|/vOyfUXNFSnaTk7Vk5AjpsKTUWsu.jpg",
        "ch-actor-statham" to "/3IJ8kG8i84PncXkSovu0PaZQfjM.jpg|/dImWM7GJqryWJO9LHa3XQ8DD5NH.jpg",
        "ch-actor-rock" to "/zZKmEmRDc7ZjFucPm2UGNgDRlDc.jpg|/pSgXKPU5h6U89ipF7HBYajvYt7j.jpg",
        "ch-actor-stallone" to "/bacOuUnRBoAO1NjMfsAGX2EKRrS.jpg|/raayaQ9WTUGolsYHPWc2bGonu58.jpg",
        "ch-actor-murphy" to "/vsCIw7ARCKQVPT2K2hkkFVl7yo5.jpg|/djRAvxyvvN2yqlJKDbT3uy4vOBw.jpg",
        "ch-actor-carrey" to "/rmiG2uwcNoGFmBKMoa1pIcf514L.jpg|/vuza0WqY239yBXOadKlGwJsZJFE.jpg",
        "ch-actor-samuel" to "/1RWLMyC9KcFfcaoViMiJGSSZzzr.jpg|/tVFRpFw3xTedgPGqxW0AOI8Qhh0.jpg",
        "ch-actor-hanks" to "/amZavErrjrdgDwhsIdpWxHNenIx.jpg|/8VG8fDNiy50H4FedGwdSVUPoaJe.jpg",
        "ch-actor-depp" to "/uRNgkJSkNBFbbn9fPsEjDIy8Sh3.jpg|/poHwCZeWzJCShH7tOjg8RIoyjcw.jpg",
        "ch-actor-pitt" to "/kg2FOT2Oe5PSCgs3L4vLel6B7ck.jpg|/aCnVdvExw6UWSeQfr0tUH3jr4qG.jpg",
        "ch-actor-eastwood" to "/sO2coXOiWWZL0sr6RsWTS3tu0J9.jpg|/zUybYvxWdAJy5hhYovsXtHSWI1l.jpg",
        "ch-actor-ford" to "/k9pshruhCpJAdH9RaGJO6jaWQ4X.jpg|/nNAeTmF4CtdSgMDplXTDPOpYzsX.jpg",
        "ch-actor-neeson" to "/zb6fM1CX41D9rF9hdgclu0peUmy.jpg|/sF1U4EUQS8YHUYjNl3pMGNIQyr0.jpg",
        "ch-actor-reynolds" to "/rOJb0yQOCny0bPjg8bCLw8DyAD7.jpg|/dxraF0qPr1OEgJk17ltQTO84kQF.jpg",
        "ch-actor-wahlberg" to "/hkAVgWvAMmM8tj9CDEvGqMdNQBE.jpg|/1QVZXQQHCEIj8lyUhdBYd2qOYtq.jpg",
        "ch-actor-diesel" to "/ehzI1mVcnHqB58NqPyQwpMqcVoz.jpg|/wurKlC3VKUgcfsn0K51MJYEleS2.jpg",
        "ch-actor-hart" to "/qgch2rFskIxDMgwrD5lWTaB4nBl.jpg|/2RyMYPKmlUcT4BkVmPIOUV4X2iC.jpg",
        "ch-actor-robin" to "/xj1Sv1xm4Y0ydBueGuf10Y9qM0O.jpg|/z2FnLKpFi1HPO7BEJxdkv6hpJSU.jpg",
        "ch-actor-dicaprio" to "/sCzcYW9h55WcesOqA12cgEr9Exw.jpg|/9xjZS2rlVxm8SFx8kPC3aIGCOYQ.jpg"
    )

    /**
     * Returns a (backdrop URL, poster URL) pair, trying three sources in turn: the vetted
     * POSTER_PATHS entry, art stored earlier by prefetchMissing, and, for a category, the first
     * member that resolves.
     */
    fun findPoster(channelId: String): Pair<String, String>? {
        // The vetted spec must split into exactly two parts, so a value with no "|" or with
        // several falls through to posterCache. The backdrop is requested at w1280 and the poster
        // at w500.
        POSTER_PATHS[channelId]?.let { spec ->
            spec.split("|").takeIf { it.size == 2 }?.let { p ->
                return "https://image.tmdb.org/t/p/w1280${p[0]}" to "https://image.tmdb.org/t/p/w500${p[1]}"
            }
        }
        // Unvetted channels fall back to fetched TMDB artwork; a category
        // falls back to the first of its members that has art.
        posterCache[channelId]?.let { return it }
        // Recursion goes one level deep, because members are CHANNELS ids and the nested call
        // finds no category for them. Example: with nothing cached, "ch-cat-horror" has no vetted
        // entry, so its first member "ch-horror" supplies its vetted pair. A plain channel with no
        // art returns null, which is what makes prefetchMissing fetch for it.
        return CATEGORIES.find { it.id == channelId }?.members?.firstNotNullOfOrNull { findPoster(it) }
    }
    /**
     * Written only by prefetchMissing and read only by findPoster; a ConcurrentHashMap needs no
     * extra lock for that. Nothing here removes entries, so fetched art lasts for the life of the
     * process.
     */
    private val posterCache = ConcurrentHashMap<String, Pair<String, String>>()

    // The fixed TV-calendar origin: any "now" maps to a stable position.
    val START_EPOCH_MS: Long =
        LocalDate.of(2026, 1, 1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()

    // Finds what is on air at `now`: the schedule loops endlessly from START_EPOCH_MS.
    @JvmStatic
    fun slotAt(schedule: Schedule, now: Long): SlotInfo {
        // total must be positive, since Math.floorMod by zero throws ArithmeticException.
        val total = schedule.totalMs
        // elapsed is negative for times before START_EPOCH_MS, but floorMod still gives an offset
        // in 0 until total, so the loop extends backwards in time as well.
        val elapsed = now - START_EPOCH_MS
        val offset = Math.floorMod(elapsed, total)
        val entries = schedule.entries
        var start = 0L
        // Walks the cumulative entry boundaries and stops at the first entry whose end lies past
        // the offset. Example: durations of 100, 120 and 80 minutes with totalMs of 300 minutes
        // and an elapsed 750 minutes give offset 150 and loop 2. Entry 0 ends at 100 and entry 1
        // ends at 220, so index 1 is on air, 50 minutes in, and entry 2 is next.
        entries.forEachIndexed { index, entry ->
            val end = entry.durationMs + start
            if (offset < end) {
                // pos is how far into the entry playback has reached. Subtracting it from now
                // gives the entry's wall-clock start, and adding the duration to that start gives
                // its end.
                val pos = offset - start
                val startWall = now - pos
                // The next entry wraps by modulo, so the last entry is followed by entry 0. The
                // final value counts complete loops since the origin; floorDiv makes times before
                // the origin give negative loop numbers.
                return SlotInfo(
                    index, entry, pos, startWall, entries[(index + 1) % entries.size],
                    startWall + entry.durationMs, Math.floorDiv(elapsed, total)
                )
            }
            // This entry's end becomes the next entry's start.
            start = end
        }
        // Reached only when the offset lies at or past the sum of all durations, which can only
        // happen if totalMs exceeds that sum. The first entry is then reported as starting now, in
        // loop 0. entries must be non-empty because first() throws on an empty list, and
        // nowPlaying checks this before calling.
        val first = entries.first()
        // With a single entry, 1 % 1 is 0, so that entry is also its own next.
        return SlotInfo(0, first, 0L, now, entries[1 % entries.size], now + first.durationMs, 0L)
    }

    // Channels whose season (month/day range, possibly wrapping the new year)
    // contains today; with kidsOnly, only kids channels.
    fun availableChannels(kidsOnly: Boolean): ArrayList<ChannelInfo> {
        // LocalDate.now() uses the system default time zone, so seasons change at local midnight,
        // unlike slotAt's UTC origin.
        val date = LocalDate.now()
        // Dates are packed as month*100+day so they compare as plain numbers: October 31 becomes
        // 1031 and January 6 becomes 106.
        val today = date.monthValue * 100 + date.dayOfMonth
        val list = ArrayList<ChannelInfo>()
        for (channel in CHANNELS) {
            val start = channel.seasonStart.first * 100 + channel.seasonStart.second
            val end = channel.seasonEnd.first * 100 + channel.seasonEnd.second
            // The kids filter runs before the season test, and only CHANNELS are scanned, so
            // categories never appear here.
            if (kidsOnly && !channel.kids) continue
            // A start after the end means the season wraps the new year. With start 1201 and end
            // 106, today 103 passes through today <= end, while 1130 fails both tests. When start
            // equals end, only that one day matches.
            val inSeason = if (start <= end) today in start..end else today >= start || today <= end
            if (!inSeason) continue
            list.add(channel)
        }
        // A new list is built on each call, so callers may modify it.
        return list
    }

    /**
     * Map plus lets a clashing key in extra override, and the LinkedHashMap keeps insertion order,
     * so with_genres stays first. Example: withGenres("16", mapOf("with_original_language" to
     * "ja")) gives with_genres=16 followed by with_original_language=ja.
     */
    private fun withGenres(genres: String, extra: Map<String, String>) =
        LinkedHashMap(mapOf("with_genres" to genres) + extra)

    /**
     * Same merge as withGenres, with with_companies as the leading key. Several ids joined by "|",
     * such as "9993|128064|429", travel as one value.
     */
    private fun withCompanies(ids: String, extra: Map<String, String>) =
        LinkedHashMap(mapOf("with_companies" to ids) + extra)

    /**
     * Bounds are inclusive whole years: yearRange(1980, 1989) gives
     * primary_release_date.gte=1980-01-01 and primary_release_date.lte=1989-12-31. withGenres can
     * then put a genre in front.
     */
    private fun yearRange(from: Int, to: Int) =
        mapOf("primary_release_date.gte" to "$from-01-01", "primary_release_date.lte" to "$to-12-31")

    /**
     * Movie channel builder. The id gets a "ch-" prefix and the name a " 24/7" suffix, so
     * createChannel("zombie", "Zombies", ...) yields id "ch-zombie" named "Zombies 24/7".
     * extraTitle carries keyword text for discovery, and ordered keeps the fetched order instead
     * of fetchSchedule's seeded shuffle. Members are always empty, so these channels never merge.
     */
    private fun createChannel(
        keySuffix: String,
        label: String,
        theme: String,
        extra: Map<String, String> = emptyMap(),
        extraTitle: String = "",
        kids: Boolean = false,
        ordered: Boolean = false
    ) = ChannelInfo(
        "ch-$keySuffix",
        "$label 24/7",
        theme,
        kids,
        extraTitle,
        extra,
        ordered, emptyList<String>(), 0x500
    )

    /**
     * Ids become "ch-actor-<slug>", with_cast is set to the person id, and the name gains " 24/7".
     * For example, actorChannel(3, "ford", "Harrison Ford") gives id "ch-actor-ford" named
     * "Harrison Ford 24/7".
     */
    private fun actorChannel(personId: Int, slug: String, name: String) = createChannel(
        "actor-$slug", name, "$name movies, all day and all night", mapOf("with_cast" to "$personId")
    )

    // TMDB watch-provider filters for the US region, flat-rate unless overridden.
    private fun providerFilter(providers: String) = withProviders(providers, emptyMap())

    /**
     * The base keys fix the US region and flat-rate monetization. extra can replace them, as the
     * free-monetization entries do, and the replaced key keeps its original position in the
     * LinkedHashMap.
     */
    private fun withProviders(providers: String, extra: Map<String, String>) =
        LinkedHashMap(
            mapOf(
                "with_watch_providers" to providers,
                "watch_region" to "US",
                "with_watch_monetization_types" to "flatrate"
            ) + extra
        )

    /**
     * TV builder. Ids get a "ch-tv-" prefix, so a series channel never shares a cache key or file
     * with the movie channel of the same suffix, such as "ch-comedy" and "ch-tv-comedy". The label
     * is used as given, without " 24/7". tone fills the extraTitle slot that fetchSchedule passes
     * to discoverTv, and ordered is always false.
     */
    private fun createTvChannel(keySuffix: String, label: String, theme: String, extra: LinkedHashMap<String, String>, tone: String = "", kids: Boolean = false) = ChannelInfo(
        "ch-tv-$keySuffix",
        label,
        theme,
        kids,
        tone,
        extra,
        false, emptyList<String>(), 0x100
    )

    /**
     * Shorthands for a single genre or company with no extra keys; these helpers also produce the
     * LinkedHashMap type that createTvChannel requires.
     */
    private fun genreFilter(id: String) = withGenres(id, emptyMap())

    private fun companyFilter(id: String) = withCompanies(id, emptyMap())

    // Regular channels first, then the categories.
    @JvmStatic
    fun findChannel(id: String): ChannelInfo? = CHANNELS.find { it.id == id } ?: CATEGORIES.find { it.id == id }

    /** HomeLibrary's names: the channels in season (kids' only in simple mode), and the merged groups. */
    fun channels(kidsOnly: Boolean): List<ChannelInfo> = availableChannels(kidsOnly)
    /**
     * Re-read on each access, but it always yields the same CATEGORIES list.
     */
    val merged: List<ChannelInfo>
        get() = CATEGORIES

    /**
     * What airs now on the channels of [key] (a category: its members and itself; a channel: it;
     * anything else: every channel in season), by channel id. Channels whose schedule can't be
     * built are left out.
     */
    suspend fun nowPlaying(key: String): Map<String, SlotInfo> {
        // Resolution follows findChannel, so an id in CHANNELS wins over a category with the same
        // id.
        val found = findChannel(key)
        val channels = when {
            // An unknown key, including an empty one, falls back to all in-season channels with no
            // kids filter.
            found == null -> availableChannels(false)
            // Member ids that resolve to nothing are dropped. The category itself comes last, so
            // by the time its merged schedule is built, the members' fresh schedules are already
            // in the memory cache.
            found.members.isNotEmpty() -> found.members.mapNotNull { findChannel(it) } + found
            else -> listOf(found)
        }
        // One timestamp for the whole loop computes every channel's slot against the same instant.
        val now = System.currentTimeMillis()
        // LinkedHashMap keeps the result in channel order.
        val result = LinkedHashMap<String, SlotInfo>()
        for (channel in channels) {
            // The memory cache is checked first without taking the mutex. On a miss, buildSchedule
            // fetches, and an exception or a null result leaves this channel out of the map.
            val schedule = cachedSchedule(channel) ?: runCatching { buildSchedule(channel) }.getOrNull() ?: continue
            // slotAt needs at least one entry.
            if (schedule.entries.isEmpty()) continue
            result[channel.id] = slotAt(schedule, now)
        }
        return result
    }

    /**
     * Keyed by channel id, each value pairs a schedule with the millisecond time it was stored.
     * Every access synchronizes on the map itself because it is a plain HashMap. Expired entries
     * are not removed, only ignored.
     */
    private val schedulesCache = HashMap<String, Pair<Schedule, Long>>()
    /**
     * When never set, reads fall through to CollectionRepository.cacheDir. If both are null,
     * saveSchedule and loadSchedule skip the disk.
     */
    var cacheDir: File? = null
        get() = field ?: CollectionRepository.cacheDir
    /**
     * Serialises fetchSchedule so only one discovery runs at a time, and a second caller for the
     * same channel finds the first one's result in the cache. Mutex is not reentrant, so nothing
     * run while it is held may call fetchSchedule again.
     */
    private val fetchLock = Mutex()

    /**
     * Six-hour memory lifetime: an entry stored at 09:00 is served until just before 15:00. After
     * that, the caller goes back to disk or the network.
     */
    fun cachedSchedule(channel: ChannelInfo): Schedule? = synchronized(schedulesCache) {
        schedulesCache[channel.id]?.takeIf { System.currentTimeMillis() - it.second < 6 * 60 * 60_000L }?.first
    }

    // Merged group schedules: cyclic interleave of the members' own schedules,
    // deduped by tmdb id.
    suspend fun buildSchedule(channel: ChannelInfo): Schedule? {
        // A channel without members is fetched directly, and fetchSchedule does its own cache
        // check.
        if (channel.members.isEmpty()) return fetchSchedule(channel)
        // Merged groups are cached only in memory, never on disk. After six hours they are rebuilt
        // from their members, whose own schedules may still come from disk.
        cachedSchedule(channel)?.let { return it }
        // Unknown member ids are dropped.
        val members = channel.members.mapNotNull { findChannel(it) }
        // Members are fetched one at a time; a failing member is skipped.
        val memberSchedules = members.mapNotNull {
            try {
                // Each member fetch takes fetchLock on its own; buildSchedule holds no lock while
                // merging.
                fetchSchedule(it)
            } catch (_: Throwable) {
                null
            }
        }
        // If every member threw or returned null, the group gets no schedule.
        if (memberSchedules.isEmpty()) return null
        // seen spans all members and rounds, so the first occurrence in interleave order wins.
        val seen = HashSet<Int>()
        val merged = ArrayList<ScheduleEntry>()
        // Round k takes the k-th entry of each member in member order, so shorter members drop out
        // of later rounds. Example: member A with a1, a2, a3 and member B with b1, a2 give a1 and
        // b1, then a2 (B's copy is skipped), then a3. The group plays a1, b1, a2, a3.
        val longest = memberSchedules.maxOf { it.entries.size }
        for (k in 0 until longest) {
            for (s in memberSchedules) {
                val e = s.entries.getOrNull(k) ?: continue
                // Entries without a tmdb id are dropped because the id is the dedupe key.
                val id = e.item.tmdbId ?: continue
                if (seen.add(id)) merged.add(e)
            }
        }
        // Fewer than five unique entries counts as a failure. Nothing is cached, so the next call
        // tries again.
        if (merged.size < 5) return null
        // Capped at the first 80 interleaved entries, each keeping its member's duration and kids
        // flag.
        val result = Schedule(channel, merged.take(80))
        synchronized(schedulesCache) { schedulesCache[channel.id] = result to System.currentTimeMillis() }
        return result
    }

    // Fetches artwork for the given channels that have neither vetted nor
    // cached art. Returns true if anything new was fetched.
    suspend fun prefetchMissing(visible: ArrayList<ChannelInfo>): Boolean {
        // Channels are handled one at a time, and a failure for one does not stop the rest.
        var fetched = false
        for (channel in visible) {
            // findPoster also counts a category's member art, so a category is fetched for only
            // when none of its members has art.
            if (findPoster(channel.id) != null) continue
            val art = try {
                // The channel's keyword text, query map and tv flag drive the artwork search. A
                // thrown error or a null result skips the channel, and since nothing is stored, it
                // is tried again on the next call.
                CollectionRepository.discoverArtwork(channel.extraTitle, channel.extra, channel.tv)
            } catch (_: Throwable) {
                null
            } ?: continue
            posterCache[channel.id] = art
            fetched = true
        }
        // True only if posterCache gained at least one entry in this call.
        return fetched
    }

    // Ordered channels keep their fetched order; the rest are shuffled with a
    // seed from the channel id, so each channel differs but stays stable.
    suspend fun fetchSchedule(channel: ChannelInfo): Schedule? = fetchLock.withLock {
        // These returns exit fetchSchedule itself. withLock releases the mutex in a finally block,
        // so early returns do not leave it held.
        cachedSchedule(channel)?.let { return it }
        // A disk hit is re-stamped in memory with the current time. A file almost twelve hours old
        // can then be served from memory for six more hours, about eighteen hours in all.
        loadSchedule(channel)?.let {
            synchronized(schedulesCache) { schedulesCache[channel.id] = it to System.currentTimeMillis() }
            return it
        }
        // TV path: every episode gets the same fixed length, so discovery only has to return
        // items, not runtimes.
        if (channel.tv) {
            val found = runCatching {
                // coroutineScope waits for any work started inside it. runCatching turns a failure
                // into an empty list, which then leads to null.
                coroutineScope { CollectionRepository.discoverTv(channel.extraTitle, channel.extra) }
            }.getOrNull() ?: emptyList()
            // Fewer than five shows counts as a failure. Null is not cached, so the next request
            // goes back to the network.
            if (found.size < 5) return null
            // Sorting by id first makes the shuffle input independent of the order discovery
            // returned. Seeding Random with String.hashCode, which is fixed across runs, keeps the
            // same set in the same order on every fetch while still differing between channels.
            val picks = found.sortedBy { it.tmdbId }.shuffled(Random(channel.id.hashCode()))
            // 40 minutes per episode
            val entries = picks.map { ScheduleEntry(it.copy(kids = it.kids || channel.kids), 2_400_000L) }
            val schedule = Schedule(channel, entries)
            synchronized(schedulesCache) { schedulesCache[channel.id] = schedule to System.currentTimeMillis() }
            // The schedule is cached in memory before saving, so a failed disk write does not lose
            // it.
            saveSchedule(schedule)
            return schedule
        }
        val ordered = channel.ordered
        // Ordered channels ask discoverMovies for 80 items and keep its order; the rest ask for
        // 100 and are shuffled.
        val count = if (ordered) 80 else 100
        val found = runCatching {
            coroutineScope { CollectionRepository.discoverMovies(channel.extraTitle, count, channel.extra, ordered) }
        }.getOrNull() ?: emptyList()
        // Runtimes outside 60..240 minutes count as 105 minutes.
        val timed = found.map { (item, minutes) -> item to (if (minutes in 60..240) minutes else 105) }
        // The count is checked after the runtime clamp, which drops nothing: a 45-minute or
        // 250-minute entry becomes 105 minutes, while a 90-minute one stays 90.
        if (timed.size < 5) return null
        // Unordered channels use the same sort-then-seeded-shuffle as the TV path, so their loop
        // is stable across refetches of the same result set.
        val picks = if (ordered) timed else timed.sortedBy { it.first.tmdbId }.shuffled(Random(channel.id.hashCode()))
        // Minutes become milliseconds, so 105 minutes becomes 6,300,000 ms.
        val entries = picks.map { (item, minutes) ->
            ScheduleEntry(item.copy(kids = item.kids || channel.kids), minutes * 60_000L)
        }
        val schedule = Schedule(channel, entries)
        synchronized(schedulesCache) { schedulesCache[channel.id] = schedule to System.currentTimeMillis() }
        saveSchedule(schedule)
        // The last expression of the lambda is the value withLock returns.
        schedule
    }

    /**
     * Writes one JSON file per channel id under cacheDir, holding the write time as "at" and each
     * entry as its serialised item plus its "ms" duration. loadSchedule reads exactly this shape
     * back.
     */
    private fun saveSchedule(schedule: Schedule) {
        // Without a cache directory, the schedule stays in memory only.
        val dir = cacheDir ?: return
        // Any failure, whether in serialisation or on disk, is ignored, because the caller already
        // holds the schedule.
        try {
            val arr = JSONArray()
            schedule.entries.forEach { arr.put(JSONObject().put("item", MovieJson.toJson(it.item)).put("ms", it.durationMs)) }
            // Each save replaces the channel's previous file.
            File(dir, "${schedule.channel.id}.json").writeText(JSONObject().put("at", System.currentTimeMillis()).put("entries", arr).toString())
        } catch (_: Throwable) { }
    }

    /**
     * Reads the file saveSchedule wrote for this id and rebuilds the entries under the channel
     * passed in, not any channel stored in the file.
     */
    private fun loadSchedule(channel: ChannelInfo): Schedule? {
        val dir = cacheDir ?: return null
        return try {
            val file = File(dir, "${channel.id}.json")
            // This return inside try exits loadSchedule with null.
            if (!file.exists()) return null
            val root = JSONObject(file.readText())
            // Files older than twelve hours are ignored but left on disk until the next save
            // overwrites them.
            if (System.currentTimeMillis() - root.getLong("at") > 12 * 60 * 60_000L) return null
            val arr = root.getJSONArray("entries")
            val entries = (0 until arr.length()).map {
                val o = arr.getJSONObject(it)
                // A missing key, malformed JSON or a failing MovieJson.fromJson lands in the catch
                // below and reads as no file, so the caller fetches afresh.
                ScheduleEntry(MovieJson.fromJson(o.getJSONObject("item")), o.getLong("ms"))
            }
            // The same five-entry minimum as a fresh fetch applies, so a short file never becomes
            // a schedule.
            if (entries.size < 5) null else Schedule(channel, entries)
        } catch (_: Throwable) { null }
    }
}
