#!/usr/bin/env python3
"""Builds the app's two SQLite databases from their text.

src/main/db/localdb.sql -> src/main/assets/localdb (and quran_pages from two npm packages)
src/main/db/mydb.sql    -> src/main/assets/mydb

Each output file is deleted and made again from its .sql file (schema, then rows).
localdb's quran_pages rows come from the npm packages quran-json (the ayat) and quran-meta
(Hafs page and juz' boundaries, 604 pages), installed into a folder given as the argument:
    npm install --prefix /tmp/quran quran-json@3.1.2 quran-meta@6.0.17
    python3 src/main/db/build.py /tmp/quran
Needs python3 (stdlib sqlite3) and node.
"""
import json
import os
import re
import sqlite3
import subprocess
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.normpath(os.path.join(HERE, "..", "assets"))
UNITS = ["الأول", "الثاني", "الثالث", "الرابع", "الخامس", "السادس", "السابع", "الثامن", "التاسع"]
TENS = {10: "العاشر", 20: "العشرون", 30: "الثلاثون"}
# harakat, Quranic annotation signs and tatweel; alef wasla is read as alef
MARKS = re.compile("[\u0610-\u061a\u064b-\u065f\u0670\u06d6-\u06ed\u0640]")


def juz_name(n):
    if n in TENS:
        return "الجزء " + TENS[n]
    unit = "الحادي" if n in (11, 21) else UNITS[n % 10 - 1]
    return "الجزء " + unit + ("" if n < 10 else " عشر" if n < 20 else " والعشرون")


def quran_rows(folder):
    """One row per page and sura on it, in reading order."""
    with open(os.path.join(folder, "node_modules", "quran-json", "dist", "quran.json"), encoding="utf-8") as f:
        suras = json.load(f)
    pages, juzs = json.loads(subprocess.run(
        ["node", "--input-type=module", "-e",
         "import {PageList, JuzList} from 'quran-meta/hafs'; console.log(JSON.stringify([PageList, JuzList]))"],
        cwd=folder, check=True, capture_output=True, text=True).stdout)
    ayat = [(s["id"], s["name"], v["id"], v["text"]) for s in suras for v in s["verses"]]
    rows, sura_pages = [], {}
    for page in range(1, len(pages) - 1):
        for n in range(pages[page], pages[page + 1]):  # ayah ids from 1
            sura, name, num, text = ayat[n - 1]
            if not rows or rows[-1][1:3] != [sura, page]:
                sura_pages[sura] = sura_pages.get(sura, 0) + 1
                rows.append([len(rows) + 1, sura, page, sura_pages[sura], "سورة " + name, [], "", "%03d.mp3" % sura])
            # the juz' of the row's last aya: a page on which a juz' begins belongs to it
            rows[-1][6] = juz_name(max(j for j in range(1, len(juzs) - 1) if juzs[j] <= n))
            rows[-1][5].append("%s \ufd3f%s\ufd3e" % (text, str(num).translate(str.maketrans("0123456789", "٠١٢٣٤٥٦٧٨٩"))))
    for r in rows:
        r[5] = " ".join(r[5])
        r.insert(7, MARKS.sub("", r[5]).replace("\u0671", "\u0627"))
    return rows


def build(name, quran=None):
    src = os.path.join(HERE, name + ".sql")
    out = os.path.join(ASSETS, name)
    with open(src, encoding="utf-8") as f:
        sql = f.read()
    if os.path.exists(out):
        os.remove(out)
    con = sqlite3.connect(out)
    try:
        con.executescript(sql)
        if quran:
            con.executemany("INSERT INTO quran_pages (id, soraid, pagenum, soraPage, soraname, text, jezaa, text2, "
                            "sound_filename) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", quran)
        con.commit()
        tables = [r[0] for r in con.execute(
            "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' ORDER BY name")]
        counts = {t: con.execute('SELECT count(*) FROM "%s"' % t).fetchone()[0] for t in tables}
    finally:
        con.close()
    print("%s: %s" % (os.path.relpath(out), ", ".join("%s=%d" % kv for kv in counts.items())))


def main():
    folder = sys.argv[1] if len(sys.argv) > 1 else ""
    if not os.path.isdir(os.path.join(folder, "node_modules", "quran-json")) or \
            not os.path.isdir(os.path.join(folder, "node_modules", "quran-meta")):
        print("quran_pages needs the npm packages quran-json and quran-meta in a folder; get them with\n"
              "    npm install --prefix /tmp/quran quran-json@3.1.2 quran-meta@6.0.17\n"
              "then run: python3 src/main/db/build.py /tmp/quran", file=sys.stderr)
        return 2
    quran = quran_rows(folder)
    os.makedirs(ASSETS, exist_ok=True)
    build("localdb", quran)
    build("mydb")
    return 0


if __name__ == "__main__":
    sys.exit(main())
