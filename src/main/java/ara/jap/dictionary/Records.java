/*
 * Hands a fixed phrase list to Guide.loadrecords, one record per call, each pairing an Arabic
 * phrase with a Japanese one under a topic label. Every call passes five strings in the same
 * order: topic, Arabic script, Latin spelling of the Arabic, Japanese text, and Latin spelling of
 * the Japanese. The calls run top to bottom, so records reach Guide grouped by topic in the order
 * General, Eating Out, Help, Travel, Shopping. Records keeps no state of its own; what happens to
 * the data is decided inside Guide.
 */
package ara.jap.dictionary;

/**
 * Package-private, so check can be reached only from code in ara.jap.dictionary even though the
 * method itself is public.
 */
class Records
{
    /**
     * Makes 49 calls with no branching and no return value: 12 General, 8 Eating Out, 19 Help, 5
     * Travel and 5 Shopping. Each run repeats all of them, so calling check twice passes every
     * record to Guide twice. Topic labels are literals repeated in each call, so renaming a topic
     * means editing every call in its group to keep the group spelled alike.
     */
    public static void check()
    {
        // Arguments are positional and all five are String, so swapping any two would still
        // compile but pass mismatched text.
        Guide.loadrecords("General",
                "ما اسمك؟",
                "mā ismak?",
                "名前は何ですか？",
                "namae ha nande suka ?");
        Guide.loadrecords("General",
                "….اسمي",
                "... ismee",
                "私の名前は・・・",
                "watashi no namae ha ...");
        Guide.loadrecords("General",
                "متشرف / متشرفة بمعرفتك",
                "Motasharefon/ motasharefatun (f) bema'refatek",
                "はじめまして！",
                "hajimemashite !");
        Guide.loadrecords("General",
                "السلام عليكم",
                "as-salām 'alaykum",
                "今日は",
                "konnichiha");

        Guide.loadrecords("General",
                "الى اللقاء",
                "ila al’likaa'",
                "さようなら",
                "sayounara");
        Guide.loadrecords("General",
                "تصبح على خير",
                "tu\u1e63bi\u1e25 'alā khayr",
                "おやすみなさい",
                "oyasuminasai");

        Guide.loadrecords("General",
                "كم هو عمرك؟",
                "Kam howa umruk/umroki?",
                "年はいくつですか？",
                "nen haikutsudesuka ?");
        Guide.loadrecords("General",
                "يجب أن اذهب الآن",
                "Yajebu an athhaba al aan!",
                "行かなくてはなりません。",
                "ika nakutehanarimasen .");
        Guide.loadrecords("General",
                "سأرجع حالا",
                "Sa arje’o halan",
                "すぐ戻ります。",
                "sugu modori masu .");

        // Here the dot below is the combining mark U+0323 after a plain h, two chars, while the
        // goodnight record uses one precomposed char for the same visible letter; String.equals
        // treats the two spellings as different unless both are normalized, for example with
        // java.text.Normalizer to NFC.
        Guide.loadrecords("General",
                "كيف حالك؟",
                "kayfa h\u0323ālak",
                "お元気ですか？",
                "o genki desuka ?");
        Guide.loadrecords("General",
                "أنا بخير شكرا و أنت؟",
                "Ana bekhair, shukran! Wa ant?",
                "わたしは元気です。ありがとう。",
                "watashiha genki desu . arigatou .");
        // The Japanese romanization ends with U+00A0, a no-break space, so the string is eight
        // chars long rather than seven, and String.trim leaves it in place because trim strips
        // only chars up to U+0020.
        Guide.loadrecords("General",
                "أحبك",
                "uh\u0323ibbuk",
                "好きよ",
                "suki yo\u00a0");

        Guide.loadrecords("Eating Out",
                "قائمه الطعام من فضلك",
                "qā’imatu t-tacām, min fadlik",
                "メニューを下さい",
                "menyu wo kudasai");
        // The romanization uses the single ellipsis char U+2026 as its placeholder while other
        // records use three periods, so the two placeholder forms are different strings.
        Guide.loadrecords("Eating Out",
                "انا عايز ...",
                "Ana 3ayez …",
                "... を下さい",
                "… wo kudasai");
        Guide.loadrecords("Eating Out",
                "الفتوره من فضلك",
                "‘al-fātūra, min fadlik",
                "お勘定お願いします",
                "o kanjou o negai shimasu");
        Guide.loadrecords("Eating Out",
                "أنا جائع",
                "Ana jae’",
                "おなかが空きました。",
                "onakaga aki mashita .");
        // Invisible direction marks are part of these values: the Arabic ends with a period,
        // U+200F (right-to-left mark), a space and U+200E (left-to-right mark), and both Japanese
        // fields end with U+200F. They count toward each string's length without showing as
        // glyphs.
        Guide.loadrecords("Eating Out",
                "كان لذيذ.\u200f \u200e",
                "kān ladhīdh",
                "これはおいしいです\u200f",
                "korehaoishiidesu \u200f");

        Guide.loadrecords("Eating Out",
                "أنا عطشان",
                "ana ‘atshaan",
                "のどがかわきました。",
                "nodogakawakimashita .");
        Guide.loadrecords("Eating Out",
                "شكرا",
                "shukran",
                "ありがとう",
                "arigatou");
        Guide.loadrecords("Eating Out",
                "ألعفو",
                "al'afw",
                "どういたしまして",
                "douitashimashite");

        // Several romanizations in this group hold a masculine and a feminine form in one string,
        // split by a slash, rather than as separate records.
        Guide.loadrecords("Help",
                "أعد من فضلك",
                "A’ed men fadlek!/ A’eedi men fadleki",
                "もういちど言ってくれますか？",
                "mouichido itsutte kuremasuka ?");
        Guide.loadrecords("Help",
                "تكلم ببطء من فضلك",
                "Takalam bebot’ men fadlek/ fadleki",
                "ゆっくりしゃべってくれますか？",
                "yukkurishabettekuremasuka ?");
        Guide.loadrecords("Help",
                "!عفوا",
                "‘Afwan!",
                "すみません。",
                "sumimasen .");
        Guide.loadrecords("Help",
                "!أسف",
                "Aasef!",
                "ごめんなさい。",
                "gomennasai .");
        Guide.loadrecords("Help",
                "أكتبها من فضلك",
                "uktubhā min fadlak",
                "書いてください",
                "kai tekudasai");
        // This Japanese text and romanization recur in the La adri record below, each time paired
        // with a different Arabic phrase.
        Guide.loadrecords("Help",
                "لا أفهم",
                "lā afham",
                "わかりません。",
                "wakarimasen .");
        Guide.loadrecords("Help",
                "!لآ أعرف",
                "La a’ref!",
                "知りません。",
                "shiri masen .");
        Guide.loadrecords("Help",
                "لاأدري",
                "La adri!",
                "わかりません。",
                "wakarimasen .");
        Guide.loadrecords("Help",
                "لغتي العربية/الإنجليزية ليست كما يجب",
                "Lughati ALRBY/ALNGLYZY laisat kama yajib",
                "私の日本語はへたです",
                "watashi no nihongo hahetadesu");
        // The topic and both Arabic fields repeat the previous call exactly; only the Japanese
        // fields differ, naming Italian rather than Japanese, so two records share one Arabic
        // phrase.
        Guide.loadrecords("Help",
                "لغتي العربية/الإنجليزية ليست كما يجب",
                "Lughati ALRBY/ALNGLYZY laisat kama yajib",
                "私のイタリア語はへたです",
                "watashi no itariago hahetadesu");
        Guide.loadrecords("Help",
                "هل تتكلم اللغة الإنجليزية /العربية؟",
                "Hal tatakallamu alloghah alenjleziah/ alarabiah?",
                "イタリア語が話せますか？",
                "itariago ga hanase masuka ?");
        // Same pattern as the pair above: the Arabic question is passed again unchanged with a
        // second Japanese rendering, this one asking about Japanese instead of Italian.
        Guide.loadrecords("Help",
                "هل تتكلم اللغة الإنجليزية /العربية؟",
                "Hal tatakallamu alloghah alenjleziah/ alarabiah?",
                "日本語が話せますか？",
                "nihongo ga hanase masuka ?");
        Guide.loadrecords("Help",
                "قليلا!",
                "Qaleelan!",
                "ちょうど少し",
                "choudo sukoshi");
        Guide.loadrecords("Help",
                "من فضلك!",
                "min fad\u0323lak/ik",
                "すみません",
                "sumimasen");
        Guide.loadrecords("Help",
                "تعال معي!",
                "Ta'ala/ ta'alay ma'ee!",
                "私と一緒に来て！",
                "watashi to isshoni kite !");
        Guide.loadrecords("Help",
                "هل بإمكاني مساعدتك؟",
                "Hal beemkani mosa’adatuk?",
                "お手伝いしましょうか？",
                "o tetsudai shimashouka ?");
        Guide.loadrecords("Help",
                "هل بإمكانك مساعدتي؟",
                "Hal beemkanek mosa’adati?",
                "手伝ってくれますか？",
                "tetsudatte kuremasuka ?");
        Guide.loadrecords("Help",
                ".أنا مريض",
                "ana mareed.",
                "具合がわるいです",
                "guai gawaruidesu");
        Guide.loadrecords("Help",
                "!أحتاج طبيبا",
                "ahtaju tabeeban!",
                "私は医者を必要とする。",
                "watashi ha isha wo hitsuyou tosuru .");

        // One record carries three time-of-day words in a single string, separated by slashes in
        // the Arabic and by ellipses in the Japanese.
        Guide.loadrecords("Travel",
                "صباحا/ مساءا/ ليلا",
                "Sabahan/ masa’an/ laylan",
                "朝に...夕方に...夜に",
                "asa ni … yuugata ni … yoru ni");
        Guide.loadrecords("Travel",
                "كم الساعة؟",
                "kam essa'a?",
                "何時ですか？",
                "nanji desuka ?");
        Guide.loadrecords("Travel",
                "!أسرع! أسرعي",
                "Asre'/ Asre'ee",
                "急いで！",
                "isoi de !");
        Guide.loadrecords("Travel",
                "أين أجد …..؟",
                "Ayna ajedu ….?",
                "...はどこですか?",
                "…. hadokodesuka ?");
        Guide.loadrecords("Travel",
                "أضعت طريقي! أضعت طريقي!",
                "Ada'tu tareeqi!",
                "迷ってしまいました。",
                "mayotte shimaimashita .");

        Guide.loadrecords("Shopping",
                "عندك .....؟",
                "3andek …?",
                "… が欲しいです。",
                "… ga hoshii desu .");
        Guide.loadrecords("Shopping",
                "؟هل ممكن الدفع بالبطاقه الائتمانيه",
                "hal mumkin dafcu belbetaka al-e’temania",
                "私はクレジットカードで支払う",
                "watashi ha kurejittoka^do de shiharau");
        // The romanization again ends with U+00A0, so this value is twelve chars: eleven letters
        // plus the no-break space.
        Guide.loadrecords("Shopping",
                "بكم هذا؟",
                "bikam hādhā?",
                "いくらですか",
                "ikuradesuka\u00a0");
        Guide.loadrecords("Shopping",
                "هل أعجبك؟",
                "Hal a’jabak? Hal a’jabaki?",
                "好きですか？",
                "suki desuka ?");
        // Last call of check; once this record has been passed to Guide the method returns.
        Guide.loadrecords("Shopping",
                "أعجبني حقا",
                "A’jabani haqqan!",
                "ほんとに好きです。",
                "hontoni suki desu .");
    }
}
