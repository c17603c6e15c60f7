package language;

public class LanguageItem {
}
