#!/usr/bin/env python3
"""Builds the app's two SQLite databases from their text.

src/main/db/localdb.sql -> src/main/assets/localdb
src/main/db/mydb.sql    -> src/main/assets/mydb

Each output file is deleted and made again from its .sql file (schema, then rows).
The README names this script; run it after changing either .sql file:
    python3 src/main/db/build.py
Needs only python3 (stdlib sqlite3).
"""
import os
import sqlite3
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
ASSETS = os.path.normpath(os.path.join(HERE, "..", "assets"))


def build(name):
    src = os.path.join(HERE, name + ".sql")
    out = os.path.join(ASSETS, name)
    with open(src, encoding="utf-8") as f:
        sql = f.read()
    if os.path.exists(out):
        os.remove(out)
    con = sqlite3.connect(out)
    try:
        con.executescript(sql)
        con.commit()
        tables = [r[0] for r in con.execute(
            "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' ORDER BY name")]
        counts = {t: con.execute('SELECT count(*) FROM "%s"' % t).fetchone()[0] for t in tables}
    finally:
        con.close()
    print("%s: %s" % (os.path.relpath(out), ", ".join("%s=%d" % kv for kv in counts.items())))


def main():
    os.makedirs(ASSETS, exist_ok=True)
    for name in ("localdb", "mydb"):
        build(name)
    return 0


if __name__ == "__main__":
    sys.exit(main())
