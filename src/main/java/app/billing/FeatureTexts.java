/*
 * A fixed lookup from product id to a newline-separated feature list, used as the product's
 * description. Each of the six texts has thirteen lines, and each line starts with an 'x' or 'o'
 * marker. The premium and nonpremium ids that share a numeric suffix map to identical text.
 * ProductDetailsCallback builds a fresh instance per response and reads it by id, and ids missing
 * from the map get an empty description.
 */
package app.billing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FeatureTexts {
    /**
     * LinkedHashMap keeps insertion order. Lookups are exact, case-sensitive matches on the full
     * product id.
     */
    public final Map<String, String> textsByPackage = new LinkedHashMap();

    public FeatureTexts() {
        // The suffix 1 texts mark both the fourth and the fifth lines with 'o'.
        textsByPackage.put("pl.sympatia.nonpremium1",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142\no Decydujesz, kto odwiedza Tw\u00f3j profil\no Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
        textsByPackage.put("pl.sympatia.premium1",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142\no Decydujesz, kto odwiedza Tw\u00f3j profil\no Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
        // The suffix 2 texts differ from suffix 1 only in the fifth line's marker, which is 'x'
        // instead of 'o'.
        textsByPackage.put("pl.sympatia.nonpremium2",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142\no Decydujesz, kto odwiedza Tw\u00f3j profil\nx Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
        textsByPackage.put("pl.sympatia.premium2",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142\no Decydujesz, kto odwiedza Tw\u00f3j profil\nx Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
        // The suffix 3 texts also mark the fourth line with 'x', and their third line ends with a
        // trailing space before the newline.
        textsByPackage.put("pl.sympatia.nonpremium3",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142 \nx Decydujesz, kto odwiedza Tw\u00f3j profil\nx Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
        textsByPackage.put("pl.sympatia.premium3",
                "x Piszesz wiadomo\u015bci\nx Rozmawiasz przez wideoczat\nx Widzisz, kto Ci\u0119 odwiedzi\u0142 \nx Decydujesz, kto odwiedza Tw\u00f3j profil\nx Blokujesz dost\u0119p do profilu osobom bez zdj\u0119cia\nx Nie ogl\u0105dasz reklam innych firm\nx Wyszukujesz nowe profile\nx Widzisz, kto polubi\u0142 Ci\u0119 w Bingo!\nx Tw\u00f3j profil widz\u0105 tylko osoby zalogowane\nx Korzystasz z opcji Zablokuj\nx Przegl\u0105dasz swobodnie profile innych os\u00f3b\nx Wysy\u0142asz oczka\nx Dodajesz osoby do Listy ulubionych");
    }
}
