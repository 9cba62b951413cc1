#!/usr/bin/env python3
"""Makes the city databases the app ships as assets (weatherCity.db and AreaCodeMaps.db) from
src/main/db/cities.tsv. Usage: citydb.py CITIES_TSV OUT_DIR"""
import os, sqlite3, sys

tsv, out = sys.argv[1], sys.argv[2]
rows = []
for line in open(tsv, encoding='utf-8'):
    if line.startswith('#') or not line.strip():
        continue
    code, parent, province, city, district, ctype, lat, lon, hot = line.rstrip('\n').split('\t')
    rows.append((code, parent, province, city, district, int(ctype), float(lat), float(lon), int(hot)))

os.makedirs(out, exist_ok=True)
path = os.path.join(out, 'weatherCity.db')
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute('CREATE TABLE weather_city (areaCode TEXT PRIMARY KEY, parentAreaCode TEXT, province TEXT, city TEXT,'
           ' district TEXT, cityType INTEGER, latitude REAL, longitude REAL, isSelected INTEGER DEFAULT 0,'
           ' isPositioning INTEGER DEFAULT 0, detailAddress TEXT, hot INTEGER DEFAULT 0)')
db.executemany('INSERT INTO weather_city (areaCode, parentAreaCode, province, city, district, cityType, latitude,'
               ' longitude, hot) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)', rows)
db.commit()
db.close()

# The location service names areas by their administrative code; each maps to the weather area code.
path = os.path.join(out, 'AreaCodeMaps.db')
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute('CREATE TABLE area_code_map (adCode TEXT PRIMARY KEY, areaCode TEXT)')
db.executemany('INSERT INTO area_code_map (adCode, areaCode) VALUES (?, ?)', [(r[0], r[0]) for r in rows])
db.commit()
db.close()
