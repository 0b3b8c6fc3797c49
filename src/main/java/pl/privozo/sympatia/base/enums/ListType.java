package pl.privozo.sympatia.base.enums;

/**
 * Kinds of user lists; each constant's note gives the relation that puts a user on that list.
 */
public enum ListType {
    MEET_THEM, // nie ma lajka ani matcha
    BINGO_LIKES_YOU, // lajk ale nie ma matcha
    BINGO_MATCHES, // ma matcha

    USER_VISITORS, // odwiedzajacy mnie
    VISITED_USERS, // odwiedzani przeze mnie

    MY_FAVORITES, // moje ulubione
    USER_FAVORITED, // user ktory mnie ma w ulubionych

    BLACKLIST // user ktory jest na czarnej liscie
}
