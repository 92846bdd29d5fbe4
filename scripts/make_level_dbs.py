#!/usr/bin/env python3
"""Builds the bundled level databases src/main/assets/words_v1.db and words_single_v2.db from
scripts/levels.txt.

Each file holds the one table that WordGameEntityDao creates (WORD_GAME_ENTITY, same SQL) and has
user_version = DaoMaster.SCHEMA_VERSION, so DBHelper/DBSingleHelper open the copied file as it is.
The grid words of a level are laid out as a crossword here, written in the form PlayerStats.buildBoard
parses (grid rows split by newline, cells by comma, '#' for an empty cell; letters and extra words as
["A","B"] lists), and read back with a copy of that parsing to check the level before it is stored.
Run from anywhere: python3 scripts/make_level_dbs.py
"""
import os, random, re, sqlite3, sys
from collections import Counter

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SOURCE = os.path.join(ROOT, "scripts", "levels.txt")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
DAO_DIR = os.path.join(ROOT, "src", "main", "java", "com", "fenvidor", "jump", "wordrelax", "crossword", "dao")

# Column map in PlayerStats.buildBoard has keys 0..19 only.
MAX_COLUMNS = 20


def schema_version():
    text = open(os.path.join(DAO_DIR, "DaoMaster.java")).read()
    return int(re.search(r"SCHEMA_VERSION\s*=\s*(\d+)", text).group(1))


# The statement of WordGameEntityDao.createTable(db, false), character for character.
CREATE_SQL = ('CREATE TABLE "WORD_GAME_ENTITY" ("id" INTEGER PRIMARY KEY ,"name" INTEGER NOT NULL ,'
              '"chapter_id" INTEGER NOT NULL ,"section_index" INTEGER NOT NULL ,"letters" TEXT,'
              '"answers" TEXT,"extra_words" TEXT,"language" TEXT);')


def read_source():
    """Returns {db: [(lang, chapter, letters, grid_words, extra_words, line), ...]} in file order."""
    dbs, db, lang, chapter = {}, None, None, None
    for number, raw in enumerate(open(SOURCE, encoding="utf-8"), 1):
        line = raw.split("#")[0].strip()
        if not line:
            continue
        key, _, value = line.partition(" ")
        if key == "db":
            db = value.strip()
            dbs[db] = []
        elif key == "lang":
            lang = value.strip()
        elif key == "chapter":
            chapter = int(value)
        else:
            letters, _, words = line.partition(":")
            grid, _, extras = words.partition("|")
            dbs[db].append((lang, chapter, letters.strip(), grid.split(), extras.split(), number))
    return dbs


def fits(word, letters):
    need, have = Counter(word), Counter(letters)
    return all(have[c] >= n for c, n in need.items())


def candidates(cells, word):
    """Placements (row, col, horizontal) of word crossing the grid, touching nothing else."""
    found = []
    for (r, c), ch in sorted(cells.items()):
        for i, wc in enumerate(word):
            if wc != ch:
                continue
            for horizontal in (True, False):
                dr, dc = (0, 1) if horizontal else (1, 0)
                r0, c0 = r - dr * i, c - dc * i
                if place(cells, word, r0, c0, horizontal) is not None:
                    found.append((r0, c0, horizontal))
    return sorted(set(found))


def place(cells, word, r0, c0, horizontal):
    """New cells dict with word added, or None if it clashes or would form other words."""
    dr, dc = (0, 1) if horizontal else (1, 0)
    if (r0 - dr, c0 - dc) in cells or (r0 + dr * len(word), c0 + dc * len(word)) in cells:
        return None
    new, crossings = dict(cells), 0
    for i, ch in enumerate(word):
        pos = (r0 + dr * i, c0 + dc * i)
        if pos in cells:
            if cells[pos] != ch:
                return None
            crossings += 1
            # Two crossings side by side would run the word along another one.
            prev = (pos[0] - dr, pos[1] - dc)
            if i > 0 and prev in cells:
                return None
        else:
            for side in ((pos[0] + dc, pos[1] + dr), (pos[0] - dc, pos[1] - dr)):
                if side in cells:
                    return None
            new[pos] = ch
    return new if crossings and crossings < len(word) else None


def layout(words):
    """Depth-first search for a connected crossword of all words; the most compact wins."""
    best = [None]

    def area(cells):
        rows = [r for r, _ in cells]
        cols = [c for _, c in cells]
        return (max(rows) - min(rows) + 1) * (max(cols) - min(cols) + 1), max(cols) - min(cols)

    def search(cells, rest):
        if best[0] is not None and area(cells) >= area(best[0]):
            return
        if not rest:
            best[0] = cells
            return
        for r0, c0, horizontal in candidates(cells, rest[0]):
            search(place(cells, rest[0], r0, c0, horizontal), rest[1:])

    first = {(0, i): ch for i, ch in enumerate(words[0])}
    search(first, words[1:])
    return best[0]


def answers_text(cells):
    rows = [r for r, _ in cells]
    cols = [c for _, c in cells]
    r_min, c_min = min(rows), min(cols)
    height, width = max(rows) - r_min + 1, max(cols) - c_min + 1
    lines = []
    for r in range(height):
        lines.append(",".join(cells.get((r + r_min, c + c_min), "#") for c in range(width)))
    return "\n".join(lines), width


def quoted_list(words):
    return "[" + ",".join('"%s"' % w for w in words) + "]"


def parse_board(answers):
    """Words that PlayerStats.buildBoard finds: every run of two or more letters in a row, then in
    each of the columns 0..19 (its collectWord closes a word at a gap or at the line's end)."""
    items = answers.replace('"', "").split("\n")
    letters = {}
    for row, line in enumerate(items):
        for column, v in enumerate(line.split(",")):
            if v != "#" and "#" not in v:
                letters[(row, column)] = v
    words = []
    for horizontal in (True, False):
        outer = range(len(items)) if horizontal else range(MAX_COLUMNS)
        inner = max(len(line.split(",")) for line in items) if horizontal else len(items)
        for a in outer:
            run = []
            for b in list(range(inner)) + [None]:
                pos = None if b is None else ((a, b) if horizontal else (b, a))
                if pos in letters:
                    run.append(letters[pos])
                else:
                    if len(run) >= 2:
                        words.append("".join(run))
                    run = []
    return words


def parse_list(value):
    content = value[1:-1]
    if content.endswith(","):
        content = content[:-1]
    return [item for item in content.replace('"', "").split(",") if item]


def check_level(where, letters, grid, extras, answers, width):
    for word in grid + extras:
        if not fits(word, letters):
            sys.exit("%s: %s is not made of the tiles %s" % (where, word, letters))
    if len(set(grid + extras)) != len(grid + extras):
        sys.exit("%s: a word is listed twice" % where)
    if Counter(parse_board(answers)) != Counter(grid):
        sys.exit("%s: grid reads %s, not %s" % (where, parse_board(answers), grid))
    if width > MAX_COLUMNS:
        sys.exit("%s: grid is %d columns wide" % (where, width))
    rows = answers.split("\n")
    if len({len(r.split(",")) for r in rows}) != 1:
        sys.exit("%s: rows differ in length" % where)


def build(db_name, levels, version):
    path = os.path.join(ASSETS, db_name)
    if os.path.exists(path):
        os.remove(path)
    conn = sqlite3.connect(path)
    conn.execute(CREATE_SQL)
    names, sections, summary = Counter(), Counter(), []
    for lang, chapter, letters, grid, extras, number in levels:
        where = "%s line %d" % (os.path.basename(SOURCE), number)
        names[lang] += 1
        sections[(lang, chapter)] += 1
        cells = layout(grid)
        if cells is None:
            sys.exit("%s: the grid words %s do not fit into one crossword" % (where, grid))
        answers, width = answers_text(cells)
        tiles = list(letters)
        # Fixed shuffle, so the ring does not spell the longest word and reruns give the same file.
        random.Random("%s/%s/%d" % (db_name, lang, names[lang])).shuffle(tiles)
        # name = level number per language, section_index = place in the chapter (1-based).
        row = (names[lang], chapter, sections[(lang, chapter)], quoted_list(tiles), answers,
               quoted_list(extras), lang)
        check_level(where, letters, grid, extras, answers, width)
        if parse_list(row[3]) != tiles or parse_list(row[5]) != extras:
            sys.exit("%s: list does not read back" % where)
        conn.execute('INSERT INTO "WORD_GAME_ENTITY" ("name","chapter_id","section_index","letters",'
                     '"answers","extra_words","language") VALUES (?,?,?,?,?,?,?)', row)
        summary.append((lang, chapter, names[lang]))
    conn.execute("PRAGMA user_version = %d" % version)
    conn.commit()
    conn.execute("VACUUM")
    conn.close()
    for lang in sorted(names):
        chapters = sorted({c for l, c, _ in summary if l == lang})
        print("%s %s: %d levels in chapters %s" % (db_name, lang, names[lang], chapters))


def main():
    version = schema_version()
    os.makedirs(ASSETS, exist_ok=True)
    for db_name, levels in read_source().items():
        build(db_name, levels, version)


if __name__ == "__main__":
    main()
