/*
 * Loads crossword levels, turns their stored answer grids into a GameModel of letter cells and
 * words, and reads or changes which words and cells are solved. Level entries come first from a
 * local database and, when that gives nothing, from the remote API; the loading runs on an IO
 * thread and passes the built model to a LoadCallback on the Android main thread. Many helpers
 * pick between the daily record and the regular game record inside UserDataManager's user data by
 * reading the static isDailyMode flag, so that flag must be set before they are called. A solved
 * level goes through advanceLevel, which moves the checkpoint, may switch chapter and updates the
 * crossing count.
 */
package com.fenvidor.jump.wordrelax.crossword.ui.word;

import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.fenvidor.jump.wordrelax.crossword.MoneyApplication;
import com.fenvidor.jump.wordrelax.crossword.TimeManager;
import com.fenvidor.jump.wordrelax.crossword.config.UserDataManager;
import com.fenvidor.jump.wordrelax.crossword.dao.DBHelper;
import com.fenvidor.jump.wordrelax.crossword.dao.DBSingleHelper;
import com.fenvidor.jump.wordrelax.crossword.dao.IDBHelper;
import com.fenvidor.jump.wordrelax.crossword.dao.WordGameEntity;
import com.fenvidor.jump.wordrelax.crossword.model.GenericResponse;
import com.fenvidor.jump.wordrelax.crossword.model.ShareCodeTask;
import com.fenvidor.jump.wordrelax.crossword.model.ShareModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserDataModel;
import com.fenvidor.jump.wordrelax.crossword.model.UserResponse;
import com.fenvidor.jump.wordrelax.crossword.language.LanguageManager;
import com.fenvidor.jump.wordrelax.crossword.network.ApiServiceFactory;
import com.fenvidor.jump.wordrelax.crossword.reward.AppPrefs;
import com.fenvidor.jump.wordrelax.crossword.statistical.StatisticalManager;
import com.fenvidor.jump.wordrelax.crossword.ui.share.presenter.SharePresenterImpl;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Alphabet;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.BombData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.DailyProgress;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameData;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GameModel;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.GridItem;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.PropsStock;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.Word;
import com.fenvidor.jump.wordrelax.crossword.ui.word.data.WordSlot;
import com.fenvidor.jump.wordrelax.crossword.ui.word.widget.WordsAnimViewJump;
import com.fenvidor.jump.wordrelax.crossword.util.Logger2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayerStats {
    /**
     * Global switch shared by every caller; when true, storeWord, getSettingsInfo,
     * getCurrentCells, getCurrentWords, getConfig and the save methods for cells, words, bomb data
     * and props act on the daily record instead of the regular one.
     */
    public static boolean isDailyMode;

    /**
     * The level number is the daily record's checkpoint. If buildBoard finds no entry with that
     * number it returns null, which RxJava 2 turns into an error in map, so the callback gets
     * onError and a "level_load_fail" event is sent.
     */
    public static void loadDailyGame(LoadCallback callback) {
        int currentLevel = getDailyLevelId();
        // 优先读取缓存的题目数据
        Observable.just(currentLevel)
                .flatMap(item -> {
                    // queryWordsFromDb returns null on any failure, so a missing or broken local
                    // entry falls through to the network request.
                    List<WordGameEntity> words = queryWordsFromDb(item);
                    if (words != null && words.size() > 0) {
                        Logger2.logDebug("GameUtils", "daily game get word data from cache:" + words.toString());
                        return Observable.just(words);
                    }
                    // The request asks for the level by its name number, in the current language.
                    Map<String, Object> map = new HashMap<>();
                    map.put("name", item);
                    map.put("lang", LanguageManager.getLanguageCode());
                    return fetchGroupByName(map);
                })
                .map(list -> buildBoard(list, currentLevel))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GameModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(GameModel game) {
                        // The callback may be null; the model is then built and dropped.
                        if (callback != null) {
                            callback.onLoaded(game);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError();
                        }
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "level_load_fail");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reads chapter and checkpoint from the regular record, tries the local database, and
     * otherwise requests either one level by name or the whole chapter by id. buildBoard then
     * picks the entry whose name equals the checkpoint out of whatever list came back.
     */
    public static void loadCommonGame(LoadCallback callback) {
        GameData data = getProgress();
        int chapterId = data.getChapterId();
        int checkPoint = data.getCheckPoint();
        Observable.just(checkPoint)
                .flatMap(item -> {
                    List<WordGameEntity> words = queryWordsFromDb(item);
                    if (words != null && words.size() > 0) {
                        Logger2.logDebug("GameUtils", "common game get word data from cache:" + words.toString());
                        return Observable.just(words);
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("lang", LanguageManager.getLanguageCode());
                    Observable<List<WordGameEntity>> wordGameEntityObservable;
                    // Example: a new player with chapter 0 and checkpoint 1 sends {"lang", "name":
                    // 1}; once onNext stores the model's chapter, later loads send {"lang",
                    // "chapter_id": that chapter}.
                    if (chapterId <= 0) {
                        map.put("name", item);
                        wordGameEntityObservable = fetchGroupByName(map);
                    } else {
                        map.put("chapter_id", chapterId);
                        wordGameEntityObservable = queryWordGameGroup(map);
                    }
                    return wordGameEntityObservable;
                })
                .map(list -> buildBoard(list, checkPoint))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GameModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    // The first load with chapter id 0 stores the model's chapter and reloads with
                    // no callback, so the next load queries by chapter. The caller still receives
                    // this first model. If the model's own chapter id is also 0, no reload is
                    // started.
                    @Override
                    public void onNext(GameModel gameModel) {
                        UserDataModel data = UserDataManager.getUserData();
                        // First load without a chapter: remember it and load again by chapter
                        if (data.getGameData().getChapterId() == 0 && gameModel.getChapterId() != 0) {
                            data.getGameData().setChapterId(gameModel.getChapterId());
                            // The reload has no callback, so only its failure is visible, through
                            // the "level_load_fail" event.
                            loadCommonGame(null);
                        }
                        if (callback != null) {
                            callback.onLoaded(gameModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError();
                        }
                        StatisticalManager.getInstance().sendAllEvent(MoneyApplication.getAppContext(), "level_load_fail");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * True when every letter is either error-marked or selected; a word with no letters also gives
     * true, so getCompletedWords pairs this with anyCellSolved.
     */
    private static boolean allCellsDone(Word word) {
        for (Alphabet letter : word.getAlphabets()) {
            if (!letter.isError() && !letter.isSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one letter carries the error mark, the mark markSolvedItems puts on restored
     * cells.
     */
    private static boolean anyCellSolved(Word word) {
        for (Alphabet letter : word.getAlphabets()) {
            if (letter.isError()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives 20 empty lists keyed 0 to 19. buildBoard records column values only for those keys, so
     * a grid column at index 20 or beyond gets no vertical word, though its letters are still
     * created.
     */
    private static Map<Integer, List<String>> createLetterColumns() {
        Map<Integer, List<String>> columnLettersMap = new HashMap<>();
        for (int i = 0; i < 20; ++i) {
            columnLettersMap.put(i, new ArrayList<>());
        }
        return columnLettersMap;
    }

    /**
     * Removes the word's letters from the saved cell list of the active record.
     */
    public static void storeWord(Word word) {
        if (isDailyMode) {
            UserDataManager.getUserData().getDailyData().removeAlphabets(word);
            return;
        }
        UserDataManager.getUserData().getGameData().removeAlphabets(word);
    }

    /**
     * Builds a row-major list of column times row cells, all starting with type 0x1001; each
     * letter's cell is switched to 0x1002 and gets the letter. Example: 4 columns, letter at point
     * (2,1) lands at index 2*4+1 = 9.
     */
    public static List<GridItem> createBoardCells(GameModel game) {
        List<Alphabet> boardLetters = game.getAlphabets();
        int bounds = game.getColumn() * game.getRow();
        List<GridItem> boardCells = new ArrayList<>();
        for (int i = 0; i < bounds; ++i) {
            boardCells.add(new GridItem(0x1001));
        }
        for (Alphabet letter : boardLetters) {
            GridItem cell = boardCells.get(toIndex(letter.getPoint(), game.getColumn()));
            cell.setType(0x1002);
            cell.setAlphabet(letter);
        }
        return boardCells;
    }

    /**
     * Both methods run on the main thread; onError carries no cause.
     */
    public interface LoadCallback {
        void onLoaded(GameModel game);

        void onError();
    }

    /**
     * The daily level is the checkpoint kept in the daily record, not the regular one.
     */
    public static int getDailyLevelId() {
        return getBoard().getCheckPoint();
    }

    /**
     * Reads the regular record whatever isDailyMode says, like getSavedLetters below.
     */
    public static int getProgressCount() {
        return UserDataManager.getUserData().getGameData().getExtrasCount();
    }

    public static List<String> getSavedLetters() {
        return UserDataManager.getUserData().getGameData().getExtras();
    }

    /**
     * Props stock of the active record: the daily record's own in daily mode, the user-level one
     * otherwise.
     */
    public static PropsStock getSettingsInfo() {
        if (isDailyMode) {
            return UserDataManager.getUserData().getDailyData().getPropsData();
        }
        return UserDataManager.getUserData().getPropsData();
    }

    public static List<Alphabet> getCurrentCells() {
        if (isDailyMode) {
            return UserDataManager.getUserData().getDailyData().getAlphabets();
        }
        return UserDataManager.getUserData().getGameData().getAlphabets();
    }

    public static List<Word> getCurrentWords() {
        if (isDailyMode) {
            return UserDataManager.getUserData().getDailyData().getWords();
        }
        return UserDataManager.getUserData().getGameData().getWords();
    }

    /**
     * Always the regular record, even in daily mode.
     */
    public static GameData getProgress() {
        return UserDataManager.getUserData().getGameData();
    }

    /**
     * True when the regular record's current checkpoint is also its furthest unlocked checkpoint.
     */
    public static boolean isDailyLevelReached() {
        GameData data = UserDataManager.getUserData().getGameData();
        int levelId = PlayerStats.getLevelIndex();
        return data.getUnlockedCheckPoint() == levelId;
    }

    /**
     * True when more than 3 * 24 * 3600 * 1000 = 259,200,000 ms, three days, have passed between
     * the account's creation time and TimeManager's current time; false when there is no user. The
     * product fits in an int.
     */
    public static boolean isReturnUserDue() {
        UserResponse data = UserDataManager.getUser();
        if (data == null) {
            return false;
        }
        long createdAt = data.getCreateTime();
        return TimeManager.getInstance().getCurrentTime() - createdAt > 3 * 24 * 3600 * 1000;
    }


    /**
     * A board counts as complete when all words are used or all cells are selected; either test
     * alone is enough. A null model or one without words is never complete.
     */
    public static boolean isBoardCompleted(GameModel game) {
        if (game == null) {
            return false;
        }
        List<Word> words = game.getWords();
        if (words == null || words.isEmpty()) {
            return false;
        }
        boolean allWordsRevealed = true;
        for (Word word : words) {
            if (!word.isUsed()) {
                allWordsRevealed = false;
            }
        }
        boolean allCellsRevealed = true;
        for (Alphabet cell : game.getAlphabets()) {
            if (!cell.isSelected()) {
                allCellsRevealed = false;
            }
        }
        return allWordsRevealed || allCellsRevealed;
    }

    /**
     * Marks the word used and locks its letters; revealWord instead selects them. solveItems uses
     * this one when restoring.
     */
    public static void solveWord(Word word) {
        word.setUsed(true);
        for (Alphabet letter : word.getAlphabets()) {
            letter.lock();
        }
    }

    /**
     * Bomb data of the active record.
     */
    public static BombData getConfig() {
        if (isDailyMode) {
            return UserDataManager.getUserData().getDailyData().getBombData();
        }
        return UserDataManager.getUserData().getBombData();
    }

    /**
     * Current checkpoint of the regular record.
     */
    public static int getLevelIndex() {
        return UserDataManager.getUserData().getGameData().getCheckPoint();
    }

    /**
     * Returns only used words, newest first by getOkTime; an empty or null word list gives a new
     * empty list.
     */
    public static List<Word> getSolvedWords(GameModel game) {
        List<Word> words = game.getWords();
        if (words == null || words.isEmpty()) {
            return new ArrayList<>();
        }
        List<Word> solvedWords = new ArrayList<>();
        for (Word word : words) {
            if (word.isUsed()) {
                solvedWords.add(word);
            }
        }
        if (!solvedWords.isEmpty()) {
            // Most recently solved first
            Collections.sort(solvedWords, (a, b) -> {
                // The comparator returns just the sign of the long difference, because casting a
                // large difference to int could flip its sign and break the order.
                long diff = b.getOkTime() - a.getOkTime();
                if (diff > 0) {
                    return 1;
                } else if (diff < 0) {
                    return -1;
                }
                return 0;
            });
        }
        return solvedWords;
    }

    /**
     * Collects each letter that is neither selected nor error-marked, in word order. A letter
     * shared by a horizontal and a vertical word is added once because of the contains check.
     */
    public static List<Alphabet> getUnrevealedCells(GameModel game) {
        List<Alphabet> cells = new ArrayList<>();
        for (Word word : game.getWords()) {
            for (Alphabet letter : word.getAlphabets()) {
                if (letter.isSelected() || letter.isError() || cells.contains(letter)) {
                    continue;
                }
                cells.add(letter);
            }
        }
        return cells;
    }

    /**
     * Words whose used flag is still false, in model order.
     */
    public static List<Word> getUnsolvedWords(GameModel game) {
        List<Word> unsolvedWords = new ArrayList<>();
        for (Word word : game.getWords()) {
            if (!word.isUsed()) {
                unsolvedWords.add(word);
            }
        }
        return unsolvedWords;
    }

    /**
     * Applies saved progress to a freshly built model: words found in the active record's saved
     * list are revealed, and letters found in its saved cell list get the error mark. Matching
     * goes through contains on the saved lists.
     */
    public static void markSolvedItems(GameModel game) {
        List<Word> currentWords = getCurrentWords();
        for (Word word : game.getWords()) {
            if (currentWords.contains(word)) {
                PlayerStats.revealWord(word);
            }
        }
        List<Alphabet> currentCells = getCurrentCells();
        for (Alphabet letter : game.getAlphabets()) {
            if (currentCells.contains(letter)) {
                letter.markError();
            }
        }
    }

    /**
     * The daily record, whatever the mode.
     */
    public static DailyProgress getBoard() {
        return UserDataManager.getUserData().getDailyData();
    }

    /**
     * Requests all entries of one chapter and unwraps the response's data list.
     */
    private static Observable<List<WordGameEntity>> queryWordGameGroup(Map<String, Object> map) {
        return ApiServiceFactory.getService().getWordGameGroup(map)
                .map(GenericResponse::getData);
    }

    /**
     * The user data's current chapter counter, which clearCache increments.
     */
    public static int getChapterNumber() {
        return UserDataManager.getUserData().getCurrentChapter();
    }

    /**
     * Marks the word used and selects each of its letters.
     */
    public static void revealWord(Word word) {
        word.setUsed(true);
        for (Alphabet letter : word.getAlphabets()) {
            letter.select();
        }
    }

    /**
     * Keeps letters that are not selected, error-marked, done or locked, shuffles them and returns
     * the first, which gives a random pick; null when none is left.
     */
    public static Alphabet pickRandomCell(List<Alphabet> cells) {
        List<Alphabet> targets = new ArrayList<>();
        for (Alphabet letter : cells) {
            if (letter.isSelected() || letter.isError() || letter.isDone() || letter.isLocked()) {
                continue;
            }
            targets.add(letter);
        }
        Collections.shuffle(targets);
        if (!targets.isEmpty()) {
            return targets.get(0);
        }
        return null;
    }

    /**
     * A word counts when at least one letter is error-marked and all its letters are error-marked
     * or selected. Example: three letters with one error and two selected is included; three
     * selected and no error is not.
     */
    public static List<Word> getCompletedWords(GameModel game) {
        List<Word> allWords = game.getWords();
        List<Word> completedWords = new ArrayList<>();
        for (Word word : allWords) {
            if (anyCellSolved(word) && allCellsDone(word)) {
                completedWords.add(word);
            }
        }
        return completedWords;
    }

    /**
     * Requests level entries by name and unwraps the response's data list.
     */
    private static Observable<List<WordGameEntity>> fetchGroupByName(Map<String, Object> map) {
        return ApiServiceFactory.getService().getWordGameGroupByName(map)
                .map(GenericResponse::getData);
    }

    /**
     * Chooses the single-bank helper for levels up to 30 when the first bank exists, the language
     * is "en" and the two old-data flags are not both set; or for levels up to 100 when the second
     * bank exists, the language is "en" and the V2 old-data flag is false. Otherwise DBHelper is
     * used. Example: level 50, second bank present, "en", V2 flag false gives DBSingleHelper. The
     * level's entry gives its chapter, and the whole chapter's list is returned.
     */
    private static List<WordGameEntity> queryWordsFromDb(int level) {
        try {
            IDBHelper dbHelper;
            if (level <= 30 && AppPrefs.hasQuestionBank()
                    && "en".equals(LanguageManager.getLanguageCode())
                    && (!UserDataManager.getUserData().isUseOldGameDataV2()
                    || !UserDataManager.getUserData().isUseOldGameData())) {
                dbHelper = DBSingleHelper.getInstance();
            } else if (level <= 100
                    && AppPrefs.hasQuestionBankV2()
                    && "en".equals(LanguageManager.getLanguageCode())
                    && !UserDataManager.getUserData().isUseOldGameDataV2()) {
                dbHelper = DBSingleHelper.getInstance();
            } else {
                dbHelper = DBHelper.getInstance();
            }
            WordGameEntity wordGameEntity = dbHelper.getWordGameByName(level);
            return dbHelper.getWordGameFromChapter(wordGameEntity.getChapterId());
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * In matchInWords, results 1 and 2 stop the search at once and mark the word used.
     */
    private static boolean isPartialHit(int result) {
        return result == 1 || result == 2;
    }

    /**
     * Results 3 and 4 are remembered in matchInWords, but the search keeps going.
     */
    private static boolean isFullHit(int result) {
        return result == 4 || result == 3;
    }

    /**
     * Drops the first and last characters, then one trailing comma, removes quotes and splits on
     * commas. Example: ["a","b",] becomes "a","b", then a,b, giving [a, b]. Empty items stay in
     * the list, unlike in parseExtraWords.
     */
    private static List<String> parseLetters(WordGameEntity entity) {
        String value = entity.getLetters();
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        String extraLettersContent = value.substring(1, value.length() - 1);
        if (extraLettersContent.endsWith(",")) {
            extraLettersContent = extraLettersContent.substring(0, extraLettersContent.length() - 1);
        }
        String[] items = extraLettersContent.replaceAll("\"", "").split(",");
        if (items == null || items.length == 0) {
            return null;
        }
        List<String> letters = new ArrayList<>();
        for (String item : items) {
            letters.add(item);
        }
        return letters;
    }


    /**
     * Calls recordGame on the regular record.
     */
    public static void resetProgress() {
        UserDataManager.getUserData().getGameData().recordGame();
    }

    /**
     * Moves the regular checkpoint on by one and adds the finished level, the new value minus one,
     * to the weekly model.
     */
    public static void advanceLevel(GameModel gameModel) {
        GameData data = getProgress();
        data.setCheckPoint(data.getCheckPoint() + 1);
        UserDataManager.getUserData().getHappySaturdayModel().addProgress(2, data.getCheckPoint() - 1);
        // Example: display start 11 and 10 total levels; finishing level 20 makes the checkpoint
        // 21, and 11 + 10 <= 21, so the chapter id becomes the model's chapter plus one and the
        // next load fetches that chapter.
        if (gameModel.getDisplayStart() + gameModel.getTotalChapters() <= data.getCheckPoint()) {
            data.setChapterId(gameModel.getChapterId() + 1);
        }
        UserDataModel userData = UserDataManager.getUserData();
        ShareModel shareModel = userData.getShareModel();
        userData.setCrossCount(userData.getCrossCount() + 1);
        // Share users send a task for each of their first 30 crossings, carrying the count and the
        // limit of 30.
        if (shareModel.isShareUser()) {
            if (userData.getCrossCount() <= 30) {
                ShareCodeTask task = new ShareCodeTask(userData.getCrossCount(), 30);
                new SharePresenterImpl().updateShareTask(task);
            }
        }
        // Stores the changed record back on the user data.
        PlayerStats.saveProgress(data);
    }

    /**
     * Checks the regular record's extras list for the word.
     */
    public static boolean hasWord(String word) {
        return UserDataManager.getUserData().getGameData().hasExtra(word);
    }

    /**
     * Looks in the bonus words first and returns that slot if it matched; otherwise the main words
     * decide. A partial hit in the bonus list has already marked that bonus word used.
     */
    public static WordSlot findMatchingWord(String word, GameModel game) {
        List<Word> extraWord = game.getExtras();
        if (extraWord != null) {
            WordSlot slot = matchInWords(word, extraWord);
            if (isNotDefault(slot.getIndex())) {
                return slot;
            }
        }
        return matchInWords(word, game.getWords());
    }

    /**
     * 5 is the value matchInWords keeps when no word matched.
     */
    public static boolean isNotDefault(int index) {
        return index != 5;
    }

    /**
     * Starts at 5. A full hit records the word but keeps scanning, so a later full hit replaces
     * it; a partial hit marks the word used, records it and stops. Example: A gives 3 and B gives
     * 1, so the slot holds B with index 1 and B is used.
     */
    private static WordSlot matchInWords(String target, List<Word> words) {
        int index = 5;
        WordSlot wordSlot = new WordSlot();
        for (Word word : words) {
            int result = word.checkAnswer(target);
            if (isFullHit(result)) {
                index = result;
                wordSlot.setWord(word);
            } else if (isPartialHit(result)) {
                word.setUsed(true);
                wordSlot.setWord(word);
                index = result;
                break;
            }
        }
        wordSlot.setIndex(index);
        return wordSlot;
    }

    /**
     * Returns null when no entry's name equals the checkpoint. Letters are placed at Point(row,
     * column), x being the row and y the column, and horizontal and vertical words go into the
     * same list.
     */
    public static GameModel buildBoard(List<WordGameEntity> gameItems, int checkPoint) {
        WordGameEntity game = null;
        for (WordGameEntity item : gameItems) {
            if (checkPoint == item.getName()) {
                game = item;
                break;
            }
        }
        if (game == null) {
            return null;
        }
        GameModel model = new GameModel();
        List<Alphabet> letters = new ArrayList<>();
        List<Word> horWords = new ArrayList<>();
        // Answers are one grid row per line and one cell per comma, quotes removed. Example:
        // "C,A,T\n#,#,O" gives letters C(0,0), A(0,1), T(0,2) and O(1,2), with row 0 and column 2
        // as word candidates.
        String[] items = game.getAnswers().replaceAll("\"", "").split("\n");
        Map<Integer, List<String>> columnLettersMap = PlayerStats.createLetterColumns();
        int maxRow = 0;
        int maxColumn = 0;

        // Rows give the horizontal words; "#" marks an empty cell
        for (int row = 0; row < items.length; ++row) {
            String[] lines = items[row].split(",");
            Word word = new Word(0);
            for (int column = 0; column < lines.length; ++column) {
                String v = lines[column];
                // Every raw value, gaps included, is kept per column so the vertical pass knows
                // each column's length.
                List<String> columnLetters = columnLettersMap.get(column);
                if (columnLetters != null) {
                    columnLetters.add(v);
                }
                Alphabet letter = null;
                // Any value containing "#" is a gap: no letter is made and null goes to
                // collectWord, which closes the running word.
                if (!android.text.TextUtils.equals(v, "#") && !v.contains("#")) {
                    letter = new Alphabet(v, new Point(row, column));
                    letters.add(letter);
                    maxRow = Math.max(maxRow, row);
                    maxColumn = Math.max(maxColumn, column);
                }
                // The end-of-row flag lets collectWord close a word that runs up to the last cell.
                PlayerStats.collectWord(horWords, word, letter, column == lines.length - 1);
            }
        }

        // Columns give the vertical words
        int columnIndex = 0;
        Iterator<Map.Entry<Integer, List<String>>> iterator = columnLettersMap.entrySet().iterator();
        while (iterator.hasNext()) {
            List<String> columnItems = iterator.next().getValue();
            Word word = new Word(1);
            for (int row = 0; row < columnItems.size(); ++row) {
                // Reuses the letter object already made in the row pass, so a cell shared by two
                // words is one Alphabet; gaps give null.
                Alphabet letter = findCell(letters, row, columnIndex);
                PlayerStats.collectWord(horWords, word, letter, row == columnItems.size() - 1);
            }
            ++columnIndex;
        }

        // Size comes from the furthest letter, so trailing gap rows and columns do not count.
        model.setRow(maxRow + 1);
        model.setColumn(maxColumn + 1);
        model.setAlphabets(letters);
        model.setWords(horWords);
        model.setExtras(parseExtraWords(game));
        model.setLetters(parseLetters(game));
        model.setChapterId(game.getChapterId());
        model.setCheckPoint(game.getName());
        // Chapter start and count come from the list as given, its first entry and its size.
        model.setChapterStart(gameItems.get(0).getName());
        model.setChapterCount(gameItems.size());
        return model;
    }

    /**
     * Linear search for the letter whose point is (row, column); null for a gap.
     */
    private static Alphabet findCell(List<Alphabet> letters, int row, int column) {
        for (Alphabet letter : letters) {
            Point point = letter.getPoint();
            if (point.x == row && point.y == column) {
                return letter;
            }
        }
        return null;
    }

    /**
     * Same random pick as pickRandomCell, but also skips revealed letters and letters the
     * animation view already shows; null when nothing is left.
     */
    public static Alphabet pickHintCell(List<Alphabet> letters, WordsAnimViewJump wordsAnimViewJump) {
        List<Alphabet> targets = new ArrayList<>();
        for (Alphabet letter : letters) {
            if (letter.isSelected() || letter.isError() || letter.isLocked() || letter.isDone() || letter.isRevealed() || wordsAnimViewJump.hasAlphabetView(letter)) {
                continue;
            }
            targets.add(letter);
        }
        Collections.shuffle(targets);
        if (!targets.isEmpty()) {
            return targets.get(0);
        }
        return null;
    }

    /**
     * Reveals each word in list order.
     */
    public static void revealWords(List<Word> words) {
        for (Word word : words) {
            revealWord(word);
        }
    }

    /**
     * Same bracket, comma and quote parsing as parseLetters, but empty items are skipped, each
     * item becomes a bonus Word, and any exception gives null. A null result is handled by
     * findMatchingWord.
     */
    private static List<Word> parseExtraWords(WordGameEntity entity) {
        try {
            String value = entity.getExtraWords();
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            String extraLettersContent = value.substring(1, value.length() - 1);
            if (extraLettersContent.endsWith(",")) {
                extraLettersContent = extraLettersContent.substring(0, extraLettersContent.length() - 1);
            }
            String[] items = extraLettersContent.replaceAll("\"", "").split(",");
            if (items == null || items.length == 0) {
                return null;
            }
            List<Word> words = new ArrayList<>();
            for (String item : items) {
                if (!TextUtils.isEmpty(item)) {
                    words.add(new Word(item, true));
                }
            }
            return words;
        } catch (Exception ex) {
        }
        return null;
    }

    // Adds the cell to the word being built; a gap or the line's end closes the word
    private static void collectWord(List<Word> letters, Word word, Alphabet alphabet, boolean isLast) {
        // A gap ends the run; the word is cloned before being added because this one Word object
        // is cleared and reused for the next run.
        if (alphabet == null) {
            if (word.buildName()) {
                letters.add(word.clone());
            }
            word.clear();
        } else if (word.hasNoAlphabets()) {
            word.setStartAlphabet(alphabet);
        } else if (word.appendAlphabet(alphabet)) {
            if (!isLast) {
                return;
            }
            if (word.buildName()) {
                letters.add(word.clone());
            }
            word.clear();
        } else {
            if (word.buildName()) {
                letters.add(word.clone());
            }
            word.clear();
        }
    }

    /**
     * Row-major index: row times column count plus column. Example: point (1,2) with 5 columns
     * gives 7.
     */
    public static int toIndex(Point point, int column) {
        return point.x * column + point.y;
    }

    /**
     * Replaces the regular record on the user data.
     */
    public static void saveProgress(GameData gameData) {
        UserDataManager.getUserData().setGameData(gameData);
    }

    /**
     * Bomb data goes to the active record.
     */
    public static void saveSettings(BombData configuration) {
        if (isDailyMode) {
            UserDataManager.getUserData().getDailyData().setBombData(configuration);
        } else {
            UserDataManager.getUserData().setBombData(configuration);
        }
    }

    /**
     * Props stock goes to the active record.
     */
    public static void saveConfig(PropsStock settingsInfo) {
        if (isDailyMode) {
            UserDataManager.getUserData().getDailyData().setPropsData(settingsInfo);
        } else {
            UserDataManager.getUserData().setPropsData(settingsInfo);
        }
    }

    /**
     * Replaces the daily record.
     */
    public static void saveBoard(DailyProgress board) {
        UserDataManager.getUserData().setDailyData(board);
    }

    /**
     * Adds the letter to the active record's saved cells, which markSolvedItems and solveItems
     * match against.
     */
    public static void saveCell(Alphabet alphabet) {
        if (isDailyMode) {
            UserDataManager.getUserData().getDailyData().addAlphabet(alphabet);
            return;
        }
        UserDataManager.getUserData().getGameData().addAlphabet(alphabet);
    }

    /**
     * Adds the word to the active record's saved words.
     */
    public static void saveWord(Word word) {
        if (isDailyMode) {
            UserDataManager.getUserData().getDailyData().addWord(word);
        } else {
            UserDataManager.getUserData().getGameData().addWord(word);
        }
    }

    /**
     * Restores like markSolvedItems but locks saved words through solveWord and marks saved cells
     * done; the callback runs once for each restored word.
     */
    public static void solveItems(GameModel game, Runnable callback) {
        List<Word> currentWords = getCurrentWords();
        for (Word word : game.getWords()) {
            if (currentWords.contains(word)) {
                solveWord(word);
                if (callback != null) {
                    callback.run();
                }
            }
        }
        List<Alphabet> currentCells = getCurrentCells();
        for (Alphabet letter : game.getAlphabets()) {
            if (currentCells.contains(letter)) {
                letter.markDone();
            }
        }
    }

    /**
     * Adds the word to the regular extras only if absent; returns false for a duplicate.
     */
    public static boolean tryInsertWord(String word) {
        GameData data = UserDataManager.getUserData().getGameData();
        if (!data.hasExtra(word)) {
            data.addExtra(word);
            return true;
        }
        return false;
    }

    /**
     * Example: current checkpoint 5, unlocked 7 and no lives posts "EVENT_SHOW_HOME_LIFE" on the
     * default EventBus and opens nothing. On the unlocked checkpoint the game opens even with zero
     * lives. FLAG_ACTIVITY_CLEAR_TOP reuses a running game activity and closes the activities
     * above it.
     */
    public static void openGame(FragmentActivity activity) {

        UserDataModel userData = UserDataManager.getUserData();

        GameData data = userData.getGameData();
        int currentId = getLevelIndex();
        int unlockCheckPoint = data.getUnlockedCheckPoint();
        int gameLifeCount = userData.getGameLifeCount();
        // 不在当前关卡，当前所剩的体力值不足
        if ((unlockCheckPoint != currentId) && gameLifeCount <= 0) {
            org.greenrobot.eventbus.EventBus.getDefault().post("EVENT_SHOW_HOME_LIFE");
            return;
        }

        Intent intent = new Intent(activity, WordCrossGameActivityJump.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * Only moves the user data's current chapter counter up by one.
     */
    public static void clearCache() {
        UserDataManager.getUserData().incrementCurrentChapter();
    }

}
